#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (aapt1) for the Maven build.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs
# (transitively) to $TARGET/aars/main/*.aar and, for test-only ones, $TARGET/aars/test/*.aar.
#  - unzips each AAR; its classes.jar (+ libs/*.jar) goes into $CLASSES_DIR (test AARs: $TEST_CLASSES_DIR),
#    which puts them on the Kotlin, javac and Surefire class paths
#  - copies each AAR's res/ and rewrites the few aapt2-only constructs aapt1 rejects
#  - links app res (src/main/res, highest priority) + all AAR res against the API-29 framework-res.apk
#  - writes $TARGET/android/resources.ap_ (read by Robolectric via test_config.properties)
#  - writes R.java into $TARGET/generated-sources/aapt for every AAR package and for $R_PACKAGES,
#    but never for an app package that ships its own hand-written R (R.java / R$*.java in src/main/java)
#  - exchanges the anim and attr type ids back after aapt (tools/swap-res-types.py)
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_RES_API=${MAX_RES_API:-29}        # res dirs qualified -vNN above this are dropped from AARs
R_PACKAGES=${R_PACKAGES:-}
AARS=$TARGET/aars/main
OUT=$TARGET/android
GEN=$TARGET/generated-sources/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
CLASSES_DIR=${CLASSES_DIR:-$TARGET/classes}
TEST_CLASSES_DIR=${TEST_CLASSES_DIR:-$TARGET/test-classes}

# Debian's aapt + API-29 framework-res.apk; installed here when missing and we are root (CI, fresh machines)
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null && [ "${ANDROID_RES_NO_INSTALL:-}" != 1 ]; then
    echo "android-res.sh: installing aapt android-framework-res with apt-get"
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq >/dev/null && apt-get install -y -qq aapt android-framework-res >/dev/null
  fi
fi
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

# unz ZIP DEST: unzip if present, else the JDK's jar tool
unz() {
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
# AAR -> dir (classes.jar, libs/, res/, assets/, AndroidManifest.xml ...); its classes go into a class-path dir
explode() {
  local aar=$1 dir=$2 classes=$3 j
  rm -rf "$dir"
  unz "$aar" "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$classes"; fi
  done
  return 0
}
for aar in "$AARS"/*.aar; do if [ -f "$aar" ]; then explode "$aar" "${aar%.aar}" "$CLASSES_DIR"; fi; done
for aar in "$TARGET"/aars/test/*.aar; do if [ -f "$aar" ]; then explode "$aar" "${aar%.aar}" "$TEST_CLASSES_DIR"; fi; done

rm -rf "$OUT/lib-res" "$GEN"
mkdir -p "$OUT/lib-res" "$GEN" "$OUT/assets"

# app packages that ship a hand-written R: aapt must not write an R there
given_r=" $(find "$BASEDIR/src/main/java" \( -name 'R.java' -o -name 'R$*.java' -o -name 'R.kt' \) -printf '%h\n' 2>/dev/null \
  | sed "s#^$BASEDIR/src/main/java/##; s#/#.#g" | sort -u | tr '\n' ' ') "

declare -a SARGS=() PKGS=()
# app res with anim (0x7f01) and attr (0x7f04) exchanged in public.xml: aapt1 wants attr first;
# swap-res-types.py exchanges them back in its output
rm -rf "$OUT/app-res"; mkdir -p "$OUT"
if [ -d "$BASEDIR/src/main/res" ]; then
  cp -r "$BASEDIR/src/main/res" "$OUT/app-res"
  sed -i -E 's/id="0x7f01/id="0x7fXX/; s/id="0x7f04/id="0x7f01/; s/id="0x7fXX/id="0x7f04/' "$OUT/app-res/values/public.xml"
  SARGS+=(-S "$OUT/app-res")
fi
for d in "$AARS"/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  [ -d "$d/res" ] || continue
  r=$OUT/lib-res/$name
  cp -r "$d/res" "$r"
  # resources for API levels the API-29 framework can't link (values-v31: @android:color/system_*, ...)
  for q in "$r"/*-v[0-9]*; do
    v=$(basename "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$MAX_RES_API" ]; then rm -rf "$q"; fi
  done
  # aapt2-only syntax -> aapt1 syntax:
  #  <id name="x"/>                       -> <item type="id" name="x"/>
  #  <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ...>
  #  <attr name="android:foo" format=".."> inside declare-styleable -> format dropped (framework attr)
  #  "@id/x" forward references in layouts etc. -> "@+id/x"
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  SARGS+=(-S "$r")
done
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"; fi

# packages that get a generated R: all AAR packages + R_PACKAGES, minus packages with a given R
declare -a RP=()
for p in "${PKGS[@]}" ${R_PACKAGES//:/ }; do
  [[ "$given_r" == *" $p "* ]] && { echo "android-res.sh: no R generated for $p (hand-written R present)"; continue; }
  RP+=("$p")
done
mapfile -t RP < <(printf '%s\n' "${RP[@]}" | sort -u)
[ ${#RP[@]} -gt 0 ] || { echo "android-res.sh: no package needs an R" >&2; exit 1; }
custom=${RP[0]}
extra=$(IFS=:; echo "${RP[*]:1}")

# --custom-package keeps aapt from writing R into the manifest package (which may have a hand-written R)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${SARGS[@]}" -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --custom-package "$custom" ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"
python3 "$BASEDIR/tools/swap-res-types.py" "$OUT/resources.ap_" "$GEN" 1 4
echo "android-res.sh: linked $(( ${#SARGS[@]} / 2 )) res dirs; R generated for ${#RP[@]} packages -> $OUT/resources.ap_"
