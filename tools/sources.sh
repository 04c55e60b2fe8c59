#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml): copies src/main/java into $BUILD_DIR/sources/,
# leaving out what excluded-sources.txt names (one path or glob a line, relative to src/main/java; a folder leaves out
# all below it; '#' starts a comment). The copy is the build's source directory.
set -euo pipefail
: "${BUILD_DIR:?}" "${BASEDIR:?}"
cd "$BASEDIR"
OUT="$BUILD_DIR/sources"
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r src/main/java/. "$OUT"
n=0
while read -r line; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -n "$line" ] || continue
  for p in $OUT/$line; do
    if [ -e "$p" ]; then rm -rf "$p"; n=$((n+1)); else echo "sources: excluded-sources.txt names nothing at $line" >&2; exit 1; fi
  done
done < "${EXCLUDED:-excluded-sources.txt}"
echo "sources: copied src/main/java into $OUT, $n entries of excluded-sources.txt left out"
