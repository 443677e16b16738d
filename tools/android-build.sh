#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): Maven puts no AAR on a class path,
# so this unpacks the AARs that maven-dependency-plugin copied to target/aars (test ones to
# target/test-aars), compiles and links every resource with Debian's aapt2 against
# framework-res.apk, keeps the numbers that the committed R.java files give, writes R.java
# for the libraries' packages and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
A=$T/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A" "$T/generated-sources/r"
mkdir -p "$A/compiled" "$A/gen" "$A/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # aar, folder its classes go to
  local name d
  name=$(basename "$1" .aar)
  d=$A/aar/$name
  unzip -qo "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi  # 11: no META-INF to leave out
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$A/compiled/lib-$name.zip"
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$A/packages.txt"
}
: > "$A/packages.txt"
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

# Every id of the committed R classes, as aapt2's stable ids.
awk '/static final class/ { type = $5 }
     /public static int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
       sub(";", "", $6); printf "com.weldafen.tianqi:%s/%s = 0x%08x\n", type, $4, $6 }' \
  src/main/java/com/weldafen/tianqi/R.java src/main/java/com/obdatra/calendar/R.java \
  | sort -u > "$A/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$A/compiled/app.zip"
overlays=()
for z in "$A"/compiled/lib-*.zip "$A/compiled/app.zip"; do overlays+=(-R "$z"); done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(grep -v -e '^com.weldafen.tianqi$' -e '^com.obdatra.calendar$' "$A/packages.txt" | sort -u | paste -sd:)
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -o "$A/app.apk" \
  --java "$A/gen" --extra-packages "$extra" --stable-ids "$A/stable-ids.txt" \
  --auto-add-overlay "${overlays[@]}" "${assets[@]}"

# The committed R.java files are the ones compiled for the app's own two packages.
for p in ${extra//:/ }; do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  cp "$A/gen/${p//.//}/R.java" "$T/generated-sources/r/${p//.//}/"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$A/app.apk
android_custom_package=com.weldafen.tianqi
PROPS
