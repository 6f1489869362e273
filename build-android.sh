#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin copied
# the AARs into target/aar/main (compile+runtime scope) and target/aar/test (test scope). It
#  1. explodes each AAR and unzips its classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
#  2. compiles resources with Debian's aapt: R.java for the app and for every library package, plus
#     the resource apk target/resources.ap_ (manifest, compiled res, assets) that Robolectric loads,
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  find $T/aar/$scope -mindepth 1 -maxdepth 1 -type d -exec rm -rf {} +   # explosions of an earlier build
  for a in $T/aar/$scope/*.aar; do
    d=${a%.aar}; unzip -qo "$a" -d "$d"; rm "$a"   # rm: copy-dependencies copies afresh next build, so no stale versions
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  done
done
# Debian's aapt (aapt1) rejects two aapt2-isms found in AAR values: <id name=".."/> and a format on android: attrs
find $T/aar/main/*/res -path '*/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
# every library package gets its own R class (library bytecode reads e.g. androidx.appcompat.R$attr at run time)
PKGS=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/main/*/AndroidManifest.xml | sort -u | paste -sd: -)
RES=(-S src/main/res); for r in $T/aar/main/*/res; do RES+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A src/main/assets -I $FW --extra-packages "$PKGS" -J $T/generated-sources/r -F $T/resources.ap_
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
