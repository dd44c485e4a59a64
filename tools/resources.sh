#!/usr/bin/env bash
# Unpacks the AAR libraries (classes.jar into the class output, res for aapt), then runs
# Debian's aapt: R for the app and every library package, and the resource package Robolectric loads.
set -euo pipefail
base=$1 out=$2 classes=$3 pkg=$4
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$out/aars gen=$out/generated-sources/r
mkdir -p "$gen" "$classes"
libres=() packages=""
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && python3 "$base/tools/aapt1res.py" "$dir/res"
  fi
  [ -d "$dir/res" ] && libres+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$dir/res" ] && packages="$packages$p:"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${libres[@]}" "${assets[@]}" \
  --extra-packages "${packages}com.example.yxing" \
  -J "$gen" -F "$out/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
