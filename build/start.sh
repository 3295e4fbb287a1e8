#!/usr/bin/env bash
# Starts the app: the launcher activity under Robolectric, with the stand-ins started; prints each
# screen it lands on with its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/prepare.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
