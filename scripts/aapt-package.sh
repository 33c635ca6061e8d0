#!/usr/bin/env bash
# aapt-package.sh SRC_MAIN TARGET_DIR FRAMEWORK_APK
# Runs Debian's aapt (v1) over the app's res/ plus every exploded AAR's res/ (target/aars/main/*/res) and writes
#   TARGET/generated-sources/r/**/R.java   for the app package (aapt) and every library package with an R.txt (gen-lib-r.awk)
#   TARGET/resources.ap_                   resources.arsc + compiled XML + AndroidManifest.xml, for Robolectric
#   TARGET/R.txt                           (--output-text-symbols)
set -euo pipefail
SRC=$1; T=$2; FW=$3
# packages whose files use R without importing the app's (app.R, and unqualified R in these packages)
EXTRA=app:app.cache.ui:app.cannotenter:app.login:app.registration:app.ui.results:app.valdaria:barcode:ixrilio
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
args=(-S "$SRC/res")
# libraries: highest-level first (earlier -S wins in aapt), then the rest alphabetically
order="material appcompat constraintlayout recyclerview fragment activity"
libs=()
for n in $order; do for d in "$T"/aars/main/$n-[0-9]*/; do [ -d "$d" ] && libs+=("$d"); done; done
for d in "$T"/aars/main/*/; do case " ${libs[*]} " in *" $d "*) ;; *) libs+=("$d");; esac; done
# aapt v1 cannot read some things that newer AARs hold: copy each library res/ and fix them
#  - <id name="x"/> (aapt2 syntax)                       -> <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/> in a styleable -> format dropped ("already been defined")
#  - forward references "@id/x" in layouts                -> "@+id/x"
#  - <macro> (aapt2 only)                                 -> expanded
#  - <dimen name="x">30%</dimen> ("Fraction types not allowed") -> <item name="x" type="dimen">30%</item>
#  - android:lStar (API 31, core >= 1.7), unknown to framework-res API 29 -> line dropped
fixed=$T/aars/res-fixed; rm -rf "$fixed"; mkdir -p "$fixed"
for d in "${libs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(basename "$d"); cp -r "$d/res" "$fixed/$n"
    find "$fixed/$n" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e '/android:lStar/d' {} +
    # - <macro name="m">value</macro> (aapt2 only, material >= 1.9): expand "@macro/m" to value, drop the macros
    if grep -rqs '<macro ' "$fixed/$n"; then
      grep -rh '<macro name=' "$fixed/$n" | sed -E 's|.*<macro name="([^"]*)">([^<]*)</macro>.*|s#@macro/\1\\b#\2#g|' > "$fixed/$n.macros.sed"
      find "$fixed/$n" -name '*.xml' -exec sed -i -E -e '/<macro name=/d' -f "$fixed/$n.macros.sed" {} +
      find "$fixed/$n" -name '*.xml' -exec sed -i -E -f "$fixed/$n.macros.sed" {} +   # macros naming macros
    fi
    # - "@id/x" referring to an id declared further down the same layout (aapt2 allows it) -> "@+id/x"
    find "$fixed/$n" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' \) -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$fixed/$n")
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
for d in "${libs[@]}"; do [ -d "$d/assets" ] && assets+=(-A "$d/assets"); done   # the libraries' assets (libphonenumber's metadata) too
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$SRC/AndroidManifest.xml" -I "$FW" "${args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
set +x
# Library R classes. aapt's --extra-packages p1:p2:.. would write a full copy of the app's R (all ~10k symbols,
# ~2 MB of source each) per package; instead write each library's own R.txt symbols with the app's values.
for d in "${libs[@]}"; do
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] || continue
    o="$T/generated-sources/r/${p//.//}"; mkdir -p "$o"
    awk -v pkg="$p" -f "$(dirname "$0")/gen-lib-r.awk" "$T/R.txt" "$d/R.txt" > "$o/R.java"
  fi
done
echo "aapt-package: $(find "$T/generated-sources/r" -name R.java | wc -l) R classes, $(du -sh "$T/generated-sources/r" | cut -f1)"
