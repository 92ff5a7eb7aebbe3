#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aars: their classes go into target/classes,
# their resources into one aapt run that writes R for the app and each library, and target/resources.ap_.
set -e
cd "$(dirname "$0")/target"
res=() pkgs=()
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -s "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -x 'META-INF/*' -d classes || [ $? = 11 ]; }
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
