#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (after dependency:copy-dependencies put every
# AAR into target/aar-files). Unpacks the AARs, puts their classes on the class path
# (target/classes), and runs Debian's aapt: R.java for the app and every library package,
# plus target/resources.ap_ (the binary resources Robolectric loads).
set -euo pipefail
shopt -s nullglob
base=$1 target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$target/aar-files out=$target/aar classes=$target/classes gen=$target/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out" "$classes" "$gen"
# com.obromex.tracking reads an R of its own, over the same resources
res=() pkgs=(com.obromex.tracking) assets=()
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi; }
for f in "$aars"/*.aar; do
  d=$out/$(basename "$f" .aar); mkdir -p "$d"
  x "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do x "$j" "$classes"; done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # framework-res is API 29: drop the AARs' API 30+ folders (values-v31 ...), whose
    # android: attributes aapt cannot resolve
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    # aapt 1 vs. aapt2-era values: <id name=x/> shorthand, format= on android: attr refs,
    # <dimen>30%</dimen>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt 1 wants @+id/ for ids first used before they are declared (layouts, menus ...)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$classes/META-INF/MANIFEST.MF" "$aars"
extra=$(IFS=:; echo "${pkgs[*]}")
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" -F "$target/resources.ap_"
