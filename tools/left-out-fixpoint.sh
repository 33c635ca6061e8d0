#!/usr/bin/env bash
# left-out-fixpoint.sh: adds to left-out.txt every first-commit source that does not compile, round after round, until
# the rest builds (kotlinc, then javac). A developer's tool: run it after bringing files in, then read what it added.
set -uo pipefail
cd "$(dirname "$0")/.."; L=/tmp/fixpoint-$$.log
for round in $(seq 1 60); do
  mvn -B -q compile > $L 2>&1 && { echo "round $round: builds"; exit 0; }
  bad=$(grep -oE '^\[ERROR\] (file://)?/[^:]*target/src-main/[^:]*\.(kt|java)' $L \
        | sed -E 's#.*target/src-main/##' | sort -u | while read -r f; do [ -f "src/main/java/$f" ] && echo "$f"; done)
  [ -n "$bad" ] || { echo "round $round: errors outside first-commit files:"; grep '^\[ERROR\]' $L | head -30; exit 1; }
  echo "round $round: leaving out $(echo "$bad" | wc -l) files"
  echo "$bad" >> left-out.txt
done
