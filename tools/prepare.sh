#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (Maven puts no AAR on a class path): their
# classes go to target/classes, which every class path of the build holds, their res to aapt.
# Then makes R.java (the app's and each AAR's package) and the resource package that Robolectric's
# binary resource mode loads, with Debian's aapt against its framework-res.apk.
# Usage: tools/prepare.sh <project dir> <build dir>
set -eu
base=$1; out=$2
mkdir -p "$out/aars" "$out/classes"
for file in "$out"/aar-files/*.aar; do
  dir="$out/aars/$(basename "$file" .aar)"
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    # what this older aapt can't read: <id> tags, and formats given again for android: attributes
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # ids that a layout names before the view that declares them
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
  fi
done
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
packages=()
for aar in "$out"/aars/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
  fi
  if [ -f "$aar/AndroidManifest.xml" ] && { [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ]; }; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  ${extra:+--extra-packages "$extra"} \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.lightning.fast.speed.vpn
PROPS
