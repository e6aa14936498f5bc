#!/bin/bash
# Android build steps for Maven (no Gradle / no SDK).
#   android.sh unpack FILES_DIR AAR_DIR CLASSES_DIR
#       unzip each FILES_DIR/*.aar into AAR_DIR/<name>/ and its classes.jar + libs/*.jar into CLASSES_DIR
#   android.sh aapt AAPT FRAMEWORK_RES MANIFEST APP_RES AAR_DIR R_OUT AAPT_OUT
#       aapt v1 over APP_RES + every AAR_DIR/*/res (overlays); R.java for the app package and
#       every AAR package (--extra-packages); AAPT_OUT/resources.ap_ + AAPT_OUT/AndroidManifest.xml
set -euo pipefail
xzip() { # xzip ARCHIVE DEST
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else python3 -c 'import sys,zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$1" "$2"; fi
}
cmd=$1; shift
case $cmd in
unpack)
  FILES=$1 AARS=$2 CLASSES=$3
  # CLASSES starts empty: a previous build's Hilt output there would make Hilt skip the app root
  rm -rf "$AARS" "$CLASSES"; mkdir -p "$AARS" "$CLASSES"
  [ -d "$FILES" ] || exit 0
  for f in "$FILES"/*.aar; do
    [ -e "$f" ] || continue
    d="$AARS/$(basename "$f" .aar)"; mkdir -p "$d"; xzip "$f" "$d"
    if [ -d "$d/res" ]; then   # aapt2-only syntax -> aapt v1 syntax (meaning unchanged)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then xzip "$j" "$CLASSES"; fi
    done
  done
  rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$FILES"   # FILES removed so stale versions never linger
  ;;
aapt)
  AAPT=$1 FRAMEWORK=$2 MANIFEST=$3 APP_RES=$4 AAR_DIR=$5 R_OUT=$6 OUT=$7
  # AARs whose resources must not be merged (classes-only), by dir-name regex
  SKIP_RES_RE='^support-'
  rm -rf "$R_OUT"; mkdir -p "$R_OUT" "$OUT"
  args=(-S "$APP_RES")
  pkgs=()
  app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  for d in "$AAR_DIR"/*/; do
    d=${d%/}; name=$(basename "$d")
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && ! [[ $name =~ $SKIP_RES_RE ]]; then
      args+=(-S "$d/res")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  cp "$MANIFEST" "$OUT/AndroidManifest.xml"
  echo "+ $AAPT package -f -m --auto-add-overlay --no-crunch -M $MANIFEST -I $FRAMEWORK ${args[*]} -J $R_OUT --extra-packages $extra -F $OUT/resources.ap_" > "$OUT/aapt-command.txt"
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
    -J "$R_OUT" --extra-packages "$extra" \
    -F "$OUT/resources.ap_"
  ;;
*) echo "unknown command $cmd" >&2; exit 2;;
esac
