#!/usr/bin/env bash
# Compile the app's res/ plus every AAR's res/ with Debian's aapt (v1, API 29 framework) into
# one resources .apk for Robolectric, and generate R.java for the app and for every library package.
#
# usage: aapt.sh MANIFEST APP_RES AARS_DIR FRAMEWORK_RES_APK OUT_DIR GEN_DIR [ASSETS_DIR]
#   AARS_DIR: one sub-directory per unzipped AAR, each holding AndroidManifest.xml, maybe res/ and R.txt.
# Needs: aapt, android-framework-res (Debian), bash, sed, awk, grep.
set -euo pipefail
MANIFEST=$1 APP_RES=$2 AARS=$3 FRAMEWORK=$4 OUT=$5 GEN=$6 ASSETS=${7:-}
A_ARGS=()
[ -n "$ASSETS" ] && [ -d "$ASSETS" ] && A_ARGS=(-A "$ASSETS")

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/res" "$GEN"

# aapt1 cannot read what aapt2-era toolchains emit; these rewrites keep the meaning:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (framework attrs are not redefined)
#  - forward references @id/x (aapt2 allows them, aapt1 only if declared before): declare every
#    @+id/x of the res set in values/zz_aapt1_ids.xml
#  - <macro> (aapt2 only) inlined; fraction <dimen>30%</dimen> turned into a typed <item>
#  - resource dirs qualified -v30 and up are skipped (aapt --max-res-version 29): they use API 30+
#    framework resources (android:lStar, @android:color/system_*) that the API 29 framework lacks
#  - android attrs newer than API 29 (androidx.core >= 1.7 puts android:lStar in its ColorStateListItem
#    styleable): dropped from the styleables here, put back (with their real ids) into the library R
#    classes below, so that core's ColorStateListInflaterCompat finds R.styleable.*_android_lStar.
NEW_ANDROID_ATTRS="lStar:0x01010647"   # name:id (id from android.R.attr of android-all 35)
DROP_ARGS=()
for na in $NEW_ANDROID_ATTRS; do DROP_ARGS+=(-e "/<attr name=\"android:${na%%:*}\"[[:space:]]*\/>/d"); done
sanitize() { # $1 = res dir (a copy we own)
  local res=$1
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    "${DROP_ARGS[@]}"
  # aapt2 <macro name="m">?attr/x</macro> (material >= 1.6): inline every @macro/m, drop the macros
  local mfile; mfile=$(mktemp)
  { find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r cat; } | grep -oE '<macro name="[^"]+">[^<]*</macro>' \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' > "$mfile" || true
  # aapt1 refuses a fraction in <dimen> ("Fraction types not allowed"): make it a typed <item>
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E -e '/<macro name=/d' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  if [ -s "$mfile" ]; then
    grep -rl --include='*.xml' '@macro/' "$res" | while IFS= read -r f; do
      awk -v mfile="$mfile" '
        BEGIN { FS = "\t"; while ((getline l < mfile) > 0) { split(l, a, "\t"); m[a[1]] = a[2] }; FS = " " }
        { out = ""
          while (match($0, /@macro\/[A-Za-z0-9_.]+/)) {
            name = substr($0, RSTART + 7, RLENGTH - 7)
            out = out substr($0, 1, RSTART - 1) ((name in m) ? m[name] : substr($0, RSTART, RLENGTH))
            $0 = substr($0, RSTART + RLENGTH)
          }
          print out $0 }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done || true
  fi
  rm -f "$mfile"
  local ids
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's#@+id/##' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
      echo '</resources>'; } > "$res/values/zz_aapt1_ids.xml"
  fi
}

S_ARGS=()
# the app first: with several -S, each later one is an overlay of the earlier ones (first wins)
cp -r "$APP_RES" "$OUT/res/app"
sanitize "$OUT/res/app"
S_ARGS+=(-S "$OUT/res/app")

for dir in "$AARS"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$OUT/res/$name"
    sanitize "$OUT/res/$name"
    S_ARGS+=(-S "$OUT/res/$name")
  fi
done

cp "$MANIFEST" "$OUT/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# The app's R (all resources, as AGP does for an app) comes from aapt itself; --non-constant-id gives
# "public static int" like the project's given R. Library R classes are generated below from each AAR's
# R.txt (only that library's symbols, with the final ids), which is what AGP does and is far smaller
# than aapt's --extra-packages (a full copy of the app R per library package).
aapt package -f -m \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${S_ARGS[@]}" \
  "${A_ARGS[@]}" \
  --auto-add-overlay \
  --non-constant-id \
  --min-sdk-version 21 \
  --max-res-version 29 \
  --no-version-vectors \
  -0 arsc \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R-libs.txt = the app's R.txt + the dropped new android attrs put back into the styleables whose
# library R.txt names them (ids sorted, indexes recomputed), for the library R classes only.
PATCHES=""
for na in $NEW_ANDROID_ATTRS; do
  for st in $(cat "$AARS"/*/R.txt 2>/dev/null | awk -v a="_android_${na%%:*}" '$1=="int" && $2=="styleable" && substr($3, length($3)-length(a)+1)==a { print substr($3, 1, length($3)-length(a)) }' | sort -u); do
    PATCHES="$PATCHES $st:${na%%:*}:${na#*:}"
  done
done
awk -v patches="$PATCHES" '
  function num(h,  i, n) { n = 0; h = tolower(h); sub(/^0x/, "", h)
    for (i = 1; i <= length(h); i++) n = n * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1; return n }
  BEGIN { np = split(patches, P, " "); for (i = 1; i <= np; i++) { split(P[i], q, ":"); add[q[1]] = add[q[1]] " " q[3]; nm[q[1], q[3]] = q[2] } }
  FNR == NR {
    if ($1 == "int[]" && $2 == "styleable" && ($3 in add)) {
      st = $3; s = $0; sub(/^[^{]*\{/, "", s); sub(/\}.*$/, "", s); gsub(/,/, " ", s)
      n = split(s, ids, " "); for (i = 1; i <= n; i++) old[st, i - 1] = ids[i]
      m = split(add[st], ex, " "); for (j = 1; j <= m; j++) ids[++n] = ex[j]
      for (a = 2; a <= n; a++) { v = ids[a]; b = a - 1; while (b >= 1 && num(ids[b]) > num(v)) { ids[b + 1] = ids[b]; b-- } ids[b + 1] = v }
      line = ""; for (a = 1; a <= n; a++) { pos[st, ids[a]] = a - 1; line = line (a > 1 ? ", " : "") ids[a] }
      arr[st] = "int[] styleable " st " { " line " }"
    }
    next
  }
  $1 == "int[]" && $2 == "styleable" && ($3 in arr) {
    print arr[$3]; st = $3; m = split(add[st], ex, " ")
    for (j = 1; j <= m; j++) print "int styleable " st "_android_" nm[st, ex[j]] " " pos[st, ex[j]]
    next
  }
  $1 == "int" && $2 == "styleable" {
    for (st in arr) if (index($3, st "_") == 1 && ((st, $4) in old) && !((st, $3) in done)) {
      # only fields of this styleable (not of a longer-named one): the old index must map to an id
      print "int styleable " $3 " " pos[st, old[st, $4]]; done[st, $3] = 1; next
    }
  }
  { print }' "$OUT/R.txt" "$OUT/R.txt" > "$OUT/R-libs.txt"

# library R classes: names from the AAR's R.txt, values from R-libs.txt
n=0
for dir in "$AARS"/*/; do
  rtxt="$dir/R.txt"; [ -s "$rtxt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  [ -f "$GEN/${pkg//.//}/R.java" ] && continue   # two AARs with one package: first wins
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
    {
      k = $2 " " $3
      if (!(k in val)) { missing++; next }
      if (!($2 in body)) { order[++nt] = $2; body[$2] = "" }
      body[$2] = body[$2] "    public static " (arr[k] ? "int[] " : "int ") $3 " = " val[k] ";\n"
    }
    END {
      print "/* generated from the AAR R.txt + the app R.txt by aapt.sh; do not edit */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) {
        t = order[i]
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
      }
      print "}"
      if (missing) printf "aapt.sh: %s: %d symbols of its R.txt not in the app R.txt\n", pkg, missing > "/dev/stderr"
    }' "$OUT/R-libs.txt" "$rtxt" > "$GEN/${pkg//.//}/R.java"
  n=$((n+1))
done
echo "aapt.sh: $OUT/resources.ap_, R for $APP_PKG + $n library packages"
