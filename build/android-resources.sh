#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): puts the classes of the unpacked AARs on the
# class path, runs Debian's aapt over the manifest and res/ (the app's and the AARs') to make R.java
# and the resources package, and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
framework_res=$1
target=target
mkdir -p "$target/classes" "$target/aar-classes" "$target/aars" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

for aar in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done

res_args=(-S src/main/res)
packages=(com.jy.eval com.baidu.ocr.ui com.syririx.im_lib com.syririx.common com.mj.sdk dalravex com.hyphenate.easeui com.xiaoneng.xnchatui com.shouzhong.scanner com.example.voicelibrary)
while IFS= read -r dir; do
  stamp="$dir/.unpacked"
  classes="$target/aar-classes"
  case "$dir" in */androidx.test.*) classes="$target/test-classes" ;; esac
  if [ ! -e "$stamp" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || [ $? -eq 11 ]; }
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done < <(find "$target/aars" -name AndroidManifest.xml -printf '%h\n' | sort)

# the AARs' classes are kept apart (target/aar-classes) and copied beside the compiled ones
cp -a "$target/aar-classes/." "$target/classes/"

extra=$(IFS=:; echo "${packages[*]}")
# the app's assets (the address screen's region list) go into the same package
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework_res" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.syririx.lossassessment
PROPS
