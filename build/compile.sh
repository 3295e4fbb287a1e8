#!/usr/bin/env bash
# Helper check during the port: compiles main code into the folder given ($1), offline.
exec mvn -q -o -f "$(dirname "$0")/../pom.xml" compile -DbuildDir="$1"
