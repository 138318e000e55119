#!/usr/bin/env bash
# Turns the AAR dependencies into class files and the app's resources into R and a resource
# package, since Maven itself handles neither. Run by the build (pom.xml, generate-sources).
# $1: the build directory (target), $2: framework-res.apk to link against.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar file, unpack folder, classes folder
    rm -rf "$2"
    mkdir -p "$2"
    unzip -qo "$1" -d "$2"
    for jar in "$2"/classes.jar "$2"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
    done
    return 0
}

res_args=()
packages=()
for aar in "$aars"/main/*.aar; do
    dir=$aars/unpacked/$(basename "$aar" .aar)
    unpack "$aar" "$dir" "$target/classes"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$aars"/test/*.aar; do
    [ -f "$aars/main/$(basename "$aar")" ] && continue
    unpack "$aar" "$aars/unpacked-test/$(basename "$aar" .aar)" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -A "$base/src/main/assets" \
    -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.eszzapp.hocartoon
PROPS
