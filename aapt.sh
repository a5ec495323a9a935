#!/usr/bin/env bash
# Unpacks the aars that Maven copied to $1/aars, puts their classes on the classpath, compiles the
# app's and the libraries' resources with Debian's aapt, and writes the file through which
# Robolectric finds the app. Run by pom.xml from the project's root.
set -euo pipefail
target=$1
gen=$target/generated-sources/r
rm -rf "$gen" "$target"/aars/*/
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    if [ -d "$dir/res" ]; then
        # Debian's aapt reads neither <id name=".."/> in values nor a format on an android: attr.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id \
    -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$target/resources.ap_"
rm "$gen/com/zenvarel/STC/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenvarel.STC
PROPERTIES
