#!/usr/bin/env bash
# Prepares what Maven cannot: fetches and unpacks the AARs (build/aars.xml), packages the app's and the
# libraries' resources with Debian's aapt into the apk Robolectric loads, compiles the libraries' R
# classes, merges them with the AARs' classes into target/android/aar-classes.jar (a system dependency
# of pom.xml) and writes Robolectric's test_config.properties.
# Usage: build/prepare.sh [res]   ("res" repackages the resources only, after a change under src/main/res)
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
OUT=$ROOT/target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ "${1:-}" != res ]; then
  rm -rf "$OUT/aars" "$OUT/aar"
  mvn -B -q -f build/aars.xml dependency:copy-dependencies -DoutputDirectory="$OUT/aars"
  for f in "$OUT"/aars/*.aar; do
    d=$OUT/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    # aapt 1 does not know the <id name="x"/> form of newer libraries.
    [ -d "$d/res/values" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
  done
fi

rm -rf "$OUT/gen" "$OUT/rclasses"
mkdir -p "$OUT/gen" "$OUT/rclasses"
args=() pkgs=()
for d in "$OUT"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$OUT/gen" -F "$OUT/resources.apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The given src/main/java/app/vava/vpn/R.java is the app's R.
rm -f "$OUT/gen/app/vava/vpn/R.java"
find "$OUT/gen" -name R.java > "$OUT/rfiles"
javac -nowarn -d "$OUT/rclasses" @"$OUT/rfiles"

python3 - "$OUT" <<'PY'
import os, sys, zipfile
out = sys.argv[1]
jars = []
for d in sorted(os.listdir(out + '/aar')):
    base = os.path.join(out, 'aar', d)
    if os.path.exists(base + '/classes.jar'):
        jars.append(base + '/classes.jar')
    libs = base + '/libs'
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
seen = set()
with zipfile.ZipFile(out + '/aar-classes.jar.tmp', 'w', zipfile.ZIP_DEFLATED) as z:
    for root, _, files in os.walk(out + '/rclasses'):
        for f in files:
            p = os.path.join(root, f)
            name = os.path.relpath(p, out + '/rclasses')
            seen.add(name)
            z.write(p, name)
    for j in jars:
        with zipfile.ZipFile(j) as src:
            for e in src.infolist():
                if e.is_dir() or e.filename in seen or e.filename.startswith('META-INF/'):
                    continue
                seen.add(e.filename)
                z.writestr(e, src.read(e))
os.replace(out + '/aar-classes.jar.tmp', out + '/aar-classes.jar')
PY

mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.apk
android_custom_package=app.vava.vpn
EOF
