#!/usr/bin/env bash
# Starts the app: builds it, starts the backend stand-in (stubs/backend) on 127.0.0.1:8089, launches the manifest's
# launcher activity under Robolectric, lets the splash run its delays, and saves a PNG of each screen it reaches
# under target/screens/. With a token: scripts/start.sh -Dstart.token=<access token>
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls -1 target/screens
