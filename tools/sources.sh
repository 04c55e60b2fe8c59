#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml): copies the six parts' src/main/java into
# $BUILD_DIR/parts/<part>/, leaving out what excluded-sources.txt names (one path or glob a line, relative to the
# project's root; a folder leaves out all below it; '#' starts a comment). build-helper adds the copies as source roots.
set -euo pipefail
: "${BUILD_DIR:?}" "${BASEDIR:?}"
cd "$BASEDIR"
OUT="$BUILD_DIR/parts"
rm -rf "$OUT"
mkdir -p "$OUT"
for part in 00[1-6]_*/; do
  mkdir -p "$OUT/${part%/}"
  cp -r "$part/src/main/java" "$OUT/${part%/}/"
done
n=0
while read -r line; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -n "$line" ] || continue
  for p in $OUT/$line; do
    if [ -e "$p" ]; then rm -rf "$p"; n=$((n+1)); else echo "sources: excluded-sources.txt names nothing at $line" >&2; exit 1; fi
  done
done < "${EXCLUDED:-excluded-sources.txt}"
echo "sources: copied the six parts into $OUT, $n entries of excluded-sources.txt left out"
