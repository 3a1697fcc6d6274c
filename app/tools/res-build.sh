#!/bin/bash
# Builds R.java (app package, every package whose R the code imports, every AAR package), the two
# ButterKnife R2 copies, and a binary resource package (.ap_) with Debian's aapt (v1) against
# Debian's framework-res.apk, and writes Robolectric's com/android/tools/test_config.properties.
# usage: res-build.sh <src/main> <builddir> <app-package> <framework-res.apk> <unpacked-aars-dir> <pkg:pkg:...>
set -euo pipefail
M=$1; T=$2; APP_PKG=$3; FW=$4; AARS=$5; CODE_PKGS=$6
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
WORK=$T/aapt-work; GEN=$T/generated-sources/r
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK" "$GEN"
S=(); PKGS=()
# Resource priority: left to right; material before appcompat, the rest alphabetical.
ORDER=(material appcompat)
for d in "$AARS"/*/; do n=$(basename "$d"); [[ " ${ORDER[*]} " == *" $n "* ]] || ORDER+=("$n"); done
for n in "${ORDER[@]}"; do
  d=$AARS/$n
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [[ " ${PKGS[*]} " != *" $p "* ]]; then PKGS+=("$p"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK/$n"
    # aapt v1 does not know aapt2's <id name=".."/> and rejects a format on android: attrs
    # inside declare-styleable ("Attribute android:alpha has already been defined").
    find "$WORK/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    S+=(-S "$WORK/$n")
  fi
done
# aapt v1 resolves @id/x only if x was declared before; declare every @+id up front.
mkdir -p "$WORK/_ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include=*.xml "$M/res" "$WORK" 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$WORK/_ids/values/ids.xml"
EXTRA="$CODE_PKGS:$(IFS=:; echo "${PKGS[*]}")"
ASSETS=(); [ -d "$M/assets" ] && ASSETS=(-A "$M/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$M/AndroidManifest.xml" \
  -S "$M/res" "${S[@]}" -S "$WORK/_ids" "${ASSETS[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
# ButterKnife's R2: a copy of R under the other name (aapt's fields are constants).
for p in com.calvovan.lib_common com.finance.lib_common_credit_manage; do
  d=$GEN/${p//.//}
  sed -e 's/\bclass R\b/class R2/' -e 's/\bR()/R2()/' "$d/R.java" > "$d/R2.java"
done
# Robolectric "build system API": binary resources from the .ap_
CFG=$T/generated-test-resources/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$M/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "res-build: $(find "$GEN" -name R.java | wc -l) R.java files, $(stat -c %s "$T/resources.ap_") bytes in resources.ap_"
