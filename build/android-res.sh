#!/bin/bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files/
#     into target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#  2. runs Debian's aapt once: R.java for the manifest package, for the extra packages
#     given and for every AAR's package, plus the binary resource APK for Robolectric.
# usage: android-res.sh <basedir> <build dir> <classes dir> <extra packages, colon-separated>
set -euo pipefail
base=$1; out=$2; classes=$3; extra=$4
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
x() { # unzip archive $1 into dir $2 (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
shopt -s nullglob
mkdir -p "$classes"
rm -rf "$out/aar"
args=(-S "$base/src/main/res")
pkgs=$extra
for a in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$a" .aar)"
  x "$a" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do x "$j" "$classes"; done
  if [ -d "$d/res" ]; then
    # AGP writes AAR values in aapt2 syntax; make them acceptable to aapt 1:
    #  <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs in styleables
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
      -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g' {} +
    # android:lStar (API 31, androidx.core >= 1.7) is unknown to the API 29 framework-res: keep the
    # R field name (ColorStateListItem_android_lStar) with a local attr, drop the attribute uses
    find "$d/res" -name '*.xml' -exec sed -i -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' -e 's| android:lStar="[^"]*"||g' {} +
    args+=(-S "$d/res")
  fi
  # an AAR whose R.txt is non-empty has code that uses its own R class: generate it
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the tree holds its own R for some libraries (androidx.cardview, io.reactivex.android, ...): no second copy
    [ -n "$p" ] && [ ! -f "$base/src/main/java/${p//.//}/R.java" ] && pkgs="$pkgs:$p"
  fi
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${args[@]}" \
  --extra-packages "${pkgs#:}" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"
echo "android-res: $(ls "$out"/aar-files/*.aar 2>/dev/null | wc -l) AARs, R for $(echo "${pkgs#:}" | tr ':' '\n' | wc -l) extra packages -> $out/resources.ap_"
