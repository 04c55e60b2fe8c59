#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Needs: aapt (Debian package aapt), unzip, java.
#  0. unzips each .aar that maven-dependency-plugin copied to $BUILD_DIR/aar-files into $BUILD_DIR/aar/<group>.<artifact>/;
#  1. unzips their classes.jar and libs/*.jar into $BUILD_DIR/classes, so kotlinc, javac and Surefire see them;
#  2. rewrites the AARs' res/ into aapt1 syntax (tools/AarResSanitizer.java) -> $BUILD_DIR/aar-res/<lib>/;
#  3. runs aapt once over the project's res/ folders, its assets/ and every AAR's res/: R.java for the manifest's package and for every
#     extra package (the app's own extra ones plus each AAR's package that has an R.txt), all with the same ids,
#     and the binary resources $BUILD_DIR/resources.ap_ that Robolectric loads (test_config.properties).
set -euo pipefail
: "${BUILD_DIR:?}" "${RES_DIRS:?}" "${ASSETS_DIR:?}" "${MANIFEST:?}" "${FRAMEWORK:?}"
here="$(cd "$(dirname "$0")" && pwd)"
AAR_DIR="$BUILD_DIR/aar"
CLASSES="$BUILD_DIR/classes"
GEN="$BUILD_DIR/generated-sources/r"
mkdir -p "$CLASSES" "$AAR_DIR"

# 0. unzip each copied .aar
changed=0
for f in "$BUILD_DIR"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$AAR_DIR/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    changed=1
  fi
done

# 1. AAR classes into target/classes
stamp="$BUILD_DIR/aar-classes.stamp"
if [ ! -f "$stamp" ] || [ "$changed" = 1 ]; then
  n=0
  for jar in "$AAR_DIR"/*/classes.jar "$AAR_DIR"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$CLASSES" \
      2> >(grep -v 'caution: excluded filename not matched' >&2 || true)
    n=$((n+1))
  done
  touch "$stamp"
  echo "android-res: unzipped $n AAR jars into $CLASSES"
fi

# 2. AAR res in aapt1 syntax
if [ ! -d "$BUILD_DIR/aar-res" ] || [ "$changed" = 1 ]; then
  java "$here/AarResSanitizer.java" "$AAR_DIR" "$BUILD_DIR/aar-res"
fi

# 3. aapt
res_args=()
for d in $RES_DIRS; do res_args+=(-S "$d"); done
[ -d "$ASSETS_DIR" ] && res_args+=(-A "$ASSETS_DIR")
for d in "$BUILD_DIR"/aar-res/*/; do res_args+=(-S "$d"); done
pkgs="${EXTRA_PACKAGES:-}"
for d in "$AAR_DIR"/*/; do
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="${pkgs:+$pkgs:}$p"
  fi
done
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$pkgs" --output-text-symbols "$BUILD_DIR" \
  -F "$BUILD_DIR/resources.ap_"
# the libraries' code reads ColorStateListItem_android_lStar, which AarResSanitizer left out: point it at their own lStar
find "$GEN" -name R.java -exec sed -i \
  's/^\( *public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
echo "android-res: aapt wrote $(find "$GEN" -name R.java | wc -l) R.java files and $BUILD_DIR/resources.ap_"
