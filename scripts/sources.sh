#!/usr/bin/env bash
# sources.sh BASEDIR OUT
# The sources that build: src/main/java less the first-commit files named in left-out.txt (one path a line, relative
# to src/main/java, then its reason; '#' comments), plus every stand-in folder stubs/*/ except stubs/backend (a server) and
# stubs/play-services (a Robolectric shadow), both built for tests.
set -euo pipefail
B=$1; O=$2
rm -rf "$O"; mkdir -p "$O"
cp -al "$B/src/main/java/." "$O/"
{ grep -v '^\s*\(#\|$\)' "$B/left-out.txt" || true; } | while read -r f _; do rm -f "$O/$f"; done
for d in "$B"/stubs/*/; do
  [ -d "$d" ] && [ "$(basename "$d")" != backend ] && [ "$(basename "$d")" != play-services ] && cp -al "$d." "$O/"
done
echo "sources: $(find "$O" -name '*.kt' | wc -l) Kotlin, $(find "$O" -name '*.java' | wc -l) Java files"
