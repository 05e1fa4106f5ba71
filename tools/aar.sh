#!/usr/bin/env bash
# Run by the build at generate-sources (pom.xml): unpacks the AARs
# onto the class path and has aapt make R classes and the resource apk that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes, res (fixed for Debian's aapt) into target/aar-res
mkdir -p "$t/classes" "$t/aar-res"
pkgs="it.lynx.connect:it.lynx.architecture:it.lynx.maps_core"
resargs=()
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$t/aar-res/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d.tmp"; unzip -qo "$aar" -d "$d.tmp"
    for j in "$d.tmp"/classes.jar "$d.tmp"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$t/classes" 2>/dev/null
    done
    if [ -d "$d.tmp/res" ]; then
      find "$d.tmp/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*)format="[^"]*"(\s+name="android:)#\1\2#g' {} +
      find "$d.tmp/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # android:lStar (API 31) is unknown to Debian's framework-res.apk
      find "$d.tmp/res" -name '*.xml' -exec sed -i -E -e 's#\s+android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"\s*/>##g' {} +
    fi
    mv "$d.tmp" "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resargs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done

# 2. data-binding layouts (tools/DataBindingLayouts.java), then the R classes and the resource apk
rm -rf "$t/res" "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
java "$base/tools/DataBindingLayouts.java" "$base/src/main/res" "$t/res"
# Debian's aapt knows no res/navigation: the graphs go in as xml resources, and R.navigation names
# the same ids (NavInflater reads a graph by its root tag, not by its resource type).
navs=()
if [ -d "$t/res/navigation" ]; then
  mkdir -p "$t/res/xml"
  for f in "$t"/res/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$t/res/xml/"; done
  rmdir "$t/res/navigation"
fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$t/res" \
  "${resargs[@]}" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
if [ ${#navs[@]} -gt 0 ]; then
  r="$t/generated-sources/r/com/lorsalia/nm/carsharing/R.java"
  { sed '$d' "$r"; echo "    public static final class navigation {"
    for n in "${navs[@]}"; do
      sed -n '/ class xml {/,/^    }/p' "$r" | grep -m1 -E "static final int $n="
    done
    echo "    }"; echo "}"; } > "$r.tmp" && mv "$r.tmp" "$r"
fi

# 3. what Robolectric reads
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lorsalia.nm.carsharing
P
