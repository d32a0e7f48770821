#!/usr/bin/env bash
# Runs Debian's aapt (there is no Android SDK here) over the app's res and the res of every AAR
# that has resources: it writes R.java for the app and each of those libraries, with one set of
# ids, and target/resources.ap_, the resource file that Robolectric reads. Maven runs it in app/.
set -euo pipefail
aars=../android-libs/target/aars
res=target/aar-res
rm -rf "$res" target/generated-sources/r
mkdir -p "$res" target/generated-sources/r
args=()
packages=()
for aar in "$aars"/*/; do
    [ -s "$aar/R.txt" ] && [ -d "$aar/res" ] || continue
    name=$(basename "$aar")
    cp -r "$aar/res" "$res/$name"
    # aapt v1 reads ids only as <item type="id">, and knows no android:lStar (newer than its
    # framework-res).
    find "$res/$name" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
    args+=(-S "$res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_
