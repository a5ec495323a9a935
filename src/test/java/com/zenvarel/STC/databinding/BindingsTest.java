/*
 * Inflates each generated view binding from the app's layouts and checks that its fields are the
 * same objects findViewById returns, along with a few texts and hints. It then checks that bind on
 * a layout lacking a required view throws and names that view's id.
 */
package com.zenvarel.STC.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvarel.STC.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachBindingInflatesItsLayoutAndGivesItsViews() {
        ActivityLoginZenvarelBinding login = ActivityLoginZenvarelBinding.inflate(inflater);
        // For this layout the root view is itself the view with id container, so both fields hold
        // one object.
        assertSame(login.getRoot(), login.container);
        assertSame(login.spinner, login.getRoot().findViewById(R.id.spinner));
        assertSame(login.distspinner, login.getRoot().findViewById(R.id.distspinner));
        assertEquals("Dealer Login", login.t3.getText().toString());

        ActivityLoginDlrBinding dealer = ActivityLoginDlrBinding.inflate(inflater);
        assertSame(dealer.password, dealer.getRoot().findViewById(R.id.password));
        assertEquals("Mobile No.", dealer.username.getHint().toString());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the root is added to parent, which the next check confirms.
        ContentLoginZenvarelBinding content = ContentLoginZenvarelBinding.inflate(inflater, parent, true);
        assertSame(parent, content.getRoot().getParent());

        FragmentFirst2Binding first = FragmentFirst2Binding.inflate(inflater);
        assertEquals("Next", first.buttonFirst.getText().toString());
        assertSame(first.textviewFirst, first.getRoot().findViewById(R.id.textview_first));

        FragmentSecond2Binding second = FragmentSecond2Binding.inflate(inflater);
        assertEquals("Previous", second.buttonSecond.getText().toString());
        assertSame(second.textviewSecond, second.getRoot().findViewById(R.id.textview_second));
    }

    @Test
    public void bindingNamesTheMissingView() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityLoginDlrBinding.bind(FragmentFirst2Binding.inflate(inflater).getRoot()));
        assertEquals("Missing required view with ID: com.zenvarel.STC:id/imageView", e.getMessage());
    }
}
