#!/usr/bin/env bash
# Called by pom.xml in generate-sources: unpacks the AARs that maven-dependency-plugin copied,
# puts their classes.jar into the class folders, and makes R (the app's and every AAR's) and the
# resources apk with Debian's aapt. Writes the test_config.properties that Robolectric reads.
set -e
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd); A=$T/aars; G=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes $G
unpack() {
  for f in "$1"/*.aar; do
    d=${f%.aar}
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; (cd "$d" && jar xf "$f")
      # this aapt reads <item type="id"> but not the newer <id> tag
      [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
    if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar"); fi
  done
}
unpack $A $T/classes
unpack $T/test-aars $T/test-classes
rm -rf $T/classes/META-INF $T/test-classes/META-INF
S=(); P=()
for d in $A/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $G -F $T/resources.ap_ --extra-packages "$extra"
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lanterex.timeoftheark\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
