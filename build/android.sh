#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths and
# links the app's resources with Debian's aapt (R classes and target/resources.ap_).
set -e
BASE="$1"
TARGET="$2"
OUT="$TARGET/aar-unpacked"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGES="android.support.v7.appcompat:android.support.constraint:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.compat:android.support.mediacompat:com.facebook.drawee:com.selvirel.video"

mkdir -p "$TARGET/classes" "$TARGET/aar-test-classes" "$TARGET/generated-sources/r"
res_args=()
for scope in main test; do
    dest="$TARGET/classes"
    [ "$scope" = test ] && dest="$TARGET/aar-test-classes"
    for aar in "$TARGET/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$OUT/$scope/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then
                unzip -q -o "$jar" -d "$dest"
            fi
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ]; then
            res_args+=(-S "$dir/res")
        fi
    done
done

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --extra-packages "$PACKAGES" \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_" \
    "${asset_args[@]}" -S "$BASE/src/main/res" "${res_args[@]}"
