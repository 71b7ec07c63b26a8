#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): compiles the resources of the app and of the
# unpacked AARs (and the AARs' assets) with Debian's aapt into R classes and an .ap_, puts the AARs'
# classes where javac, kotlinc and the tests see them, and writes Robolectric's
# test_config.properties.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
rm -rf "$target/aar-res" "$target/assets" && mkdir -p "$target/aar-res" "$target/assets"
res_args=() packages=()
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
for aar in "$target"/aars/*/; do
  name="$(basename "$aar")"
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar")
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar"); done
  [ -d "$aar/assets" ] && cp -r "$aar/assets/." "$target/assets/"
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$target/aar-res/$name"
    find "$target/aar-res/$name" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
                 s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g;
                 s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$target/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$target/aar-res/$name")
    packages+=("$pkg")
  fi
done

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -A "$target/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.arzanfollow.ir
EOF
