#!/usr/bin/env bash
# Stages the app's sources for kotlinc and javac: SRC less every path listed in LIST (one path a
# line, relative to SRC; '#' starts a comment). LIST holds the first-commit files that do not
# compile yet; it shrinks as they come into the build.
set -euo pipefail
SRC=$1 LIST=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | { grep -vxF -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$') || true; } \
  | while IFS= read -r f; do mkdir -p "$OUT/$(dirname "$f")"; cp "$f" "$OUT/$f"; done
echo "stage-sources.sh: $(find "$OUT" -type f | wc -l) source files staged, $(grep -cv '^\s*\(#\|$\)' "$LIST") left out"
