#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied under target/ (classes onto the class path,
# resources beside the app's own) and makes R and the resource package with aapt.
# Run by Maven in generate-sources; $1 is the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/aar-test-classes" "$t/generated-sources/r" "$t/tmp"
unpack() { # $1: folder of AARs, $2: class folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$t/aar/$(basename "$a" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$OLDPWD/$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
    done
    rm -f "$2/META-INF/MANIFEST.MF"
  done
}
unpack "$t/aar-main" "$t/classes"
unpack "$t/aar-test" "$t/aar-test-classes"
res=(-S src/main/res)
for d in "$t"/aar/appcompat-v7-*/res "$t"/aar/appintro-*/res; do res+=(-S "$d"); done
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml --auto-add-overlay \
  --extra-packages android.support.v7.appcompat:com.github.paolorotolo.appintro \
  "${res[@]}" -I "$1" -F "$t/resources.ap_"
