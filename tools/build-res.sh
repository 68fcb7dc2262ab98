#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and makes R and the resources apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for kind in main test; do
  dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
  for a in $t/aars/$kind/*.aar; do
    [ -e "$a" ] || continue
    [ $kind = test ] && [ -e $t/aars/main/$(basename "$a") ] && continue
    d=$t/aar/$(basename "$a" .aar)
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $dest -x "META-INF/*" >/dev/null 2>&1 || true
    done
    if [ $kind = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      v=$d/res/values/values.xml
      if [ -f "$v" ]; then
        sed -i -e 's/<id name=/<item type="id" name=/g' \
               -e 's/\(<attr [^>]*name="android:[^"]*"\)[^>]*format="[^"]*"/\1/g' \
               -e 's/\(<attr [^>]*\)format="[^"]*"\([^>]*name="android:[^"]*"\)/\1\2/g' "$v"
      fi
      res+=(-S "$d/res")
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra" \
  -S src/main/res "${res[@]}"
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.elnomex.lsms
PROPS
