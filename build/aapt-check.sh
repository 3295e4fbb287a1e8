#!/usr/bin/env bash
# Helper check during the port: repackages the resources only (aapt errors show here).
exec bash "$(dirname "$0")/prepare.sh" res
