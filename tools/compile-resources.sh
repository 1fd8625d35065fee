#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt (Android 10) into target/resources.ap_,
# the resource package that Robolectric loads, and writes the R classes of the libraries.
# The AARs' classes go to target/classes, where javac, kotlinc and surefire find them.
# Usage: compile-resources.sh TARGET_DIR FRAMEWORK_RES_APK (run from the project's root; Maven does).
set -euo pipefail
target=$1
framework=$2
aars=$target/aar
gen=$target/generated-sources/r

rm -rf "$aars" "$gen" "$target/res"
mkdir -p "$aars" "$gen" "$target/classes"
for aar in "$target"/aars/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done

# aapt v1 rejects some forms that newer tools write; these rewrites keep their meaning.
find "$aars" -path '*/res/*-v3[0-9]*' -prune -exec rm -rf {} +
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
  -e 's#<attr name="android:lStar"\s*/>##g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
find "$aars" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# aapt v1 has no navigation resource type: the app's graphs are compiled as xml resources.
cp -r src/main/res "$target/res"
if [ -d "$target/res/navigation" ]; then
  mkdir -p "$target/res/xml"
  mv "$target/res/navigation"/* "$target/res/xml"
  rmdir "$target/res/navigation"
fi
find "$target/res" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +

args=()
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$target/res" "${args[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_" -m -J "$gen"

# The R classes of these packages are the project's own (src/main/java), with their ids pinned by
# res/values/public.xml.
rm -f "$gen/co/pelderia/news/R.java" "$gen/androidx/cardview/R.java" "$gen/androidx/recyclerview/R.java"
# aapt v1 does not know android:lStar (API 31), which androidx.core reads by this name.
sed -i 's#^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' \
  "$gen/androidx/core/R.java"
