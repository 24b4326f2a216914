#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of each AAR on the class paths and runs
# Debian's aapt over the app's and the AARs' resources (R classes and the resource APK that
# Robolectric reads).
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
rm -rf "$T/aar/unpacked" "$T/generated-sources/aapt" "$T/aapt"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/aapt"
res_args=()
packages=()
for scope in main test; do
  [ "$scope" = main ] && out="$T/classes" || out="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_" \
  --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/aapt/resources.ap_
android_custom_package=cn.galvedex.vipvideo
PROPS
