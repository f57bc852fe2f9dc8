#!/usr/bin/env bash
# Links the app's res/ and assets/ with every unpacked AAR's res/ through Debian's aapt (v1):
# writes R.java for the app and each library package, and target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
OUT=${OUT:-target}
out=$OUT/aar-res gen=$OUT/generated-sources/r
rm -rf "$out" "$gen" && mkdir -p "$out" "$gen"
args=() packages=()
for aar in android-libs/target/aar/*/; do
  name=$(basename "$aar")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$out/$name"
  # aapt v1 refuses three forms the AARs use; plain text fixes make them link.
  find "$out/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
    -e 's/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
  find "$out/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  args+=(-S "$out/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.prilalio.kassaklassa | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets --extra-packages "$extra" -I "$FRAMEWORK" -F "$OUT/app.ap_"
