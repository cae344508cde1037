#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for: puts every AAR's classes on the class
# path, compiles the app's resources with Debian's aapt (v1) against the AARs' resources into the
# resource package that Robolectric loads, and writes the R classes of the app's libraries.
# Usage (from pom.xml): build/prepare.sh TARGET_DIR ANDROID_ALL_JAR FRAMEWORK_RES_APK
set -euo pipefail
target=$1 android_all=$2 framework_res=$3
work=$target/android
javap=javap
[ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/javap" ] && javap=$JAVA_HOME/bin/javap
rm -rf "$work" "$target/generated-sources/r" "$target/moneynote.ap_"
mkdir -p "$work/aar" "$work/app-res" "$work/supplement/res/values" "$target/classes" \
  "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# 1. Each AAR: its classes into target/classes, its res/ rewritten where aapt v1 can't read
#    the aapt2-only syntax (same meaning).
res_args=() packages=()
for aar in $(tr ':' '\n' < "$target/aars.txt"); do
  dir=$work/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  packages+=("$(grep -oP 'package="\K[^"]+' "$dir/AndroidManifest.xml")")
  [ -d "$dir/res" ] || continue
  res_args+=(-S "$dir/res")
  find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
      s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
    ' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  macro_files=$(grep -rl '<macro ' "$dir/res" || true)
  if [ -n "$macro_files" ]; then
    # <macro name="m">?attr/x</macro> and its @macro/m uses become ?attr/x.
    perl -0777 -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' \
      $macro_files > "$work/macros.tsv"
    grep -rl '@macro/\|<macro ' "$dir/res" | xargs perl -pi -e '
        BEGIN { open my $f, "<", "'"$work"'/macros.tsv"; while (<$f>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
        s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
        1 while s/\@macro\/([A-Za-z0-9_.]+)/$m{$1}/g;
      '
  fi
done

# 2. A framework supplement: the API-29 framework-res.apk lacks android:lStar and the system
#    colours (API 31) that the libraries name; they are declared here with their real ids.
{
  echo '<resources>'
  "$javap" -constants -cp "$android_all" 'android.R$attr' 'android.R$color' | perl -ne '
      BEGIN { $t = "attr" }
      $t = "color" if /class android\.R\$color/;
      next unless /int (\w+) = (-?\d+);/;
      my ($n, $id) = ($1, $2);
      next unless ($t eq "attr" && $n eq "lStar") || ($t eq "color" && $n =~ /^system_/);
      print $t eq "attr" ? "  <attr name=\"$n\" format=\"float\"/>\n" : "  <color name=\"$n\">#000000</color>\n";
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $n, $id;'
  echo '</resources>'
} > "$work/supplement/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > "$work/supplement/AndroidManifest.xml"
aapt package -f -x -M "$work/supplement/AndroidManifest.xml" -S "$work/supplement/res" \
  -F "$work/supplement.apk" 2>&1 | grep -v '^warning' || true

# 3. The app's resources, each pinned to the number that the committed R.java holds.
cp -r src/main/res/. "$work/app-res/"
mkdir -p "$work/app-res/values"
perl -ne '
    BEGIN { print "<resources>\n" }
    $t = $1 if /static final class (\w+)/;
    next unless /static int (\w+) = (0x[0-9a-f]+);/ && $t ne "navigation";
    my $n = $1; $n =~ tr/_/./ if $t eq "style";
    print "  <item type=\"id\" name=\"$n\"/>\n" if $t eq "id";
    print "  <public type=\"$t\" name=\"$n\" id=\"$2\"/>\n";
    END { print "</resources>\n" }
  ' src/main/java/com/dravino/moneynote/R.java > "$work/app-res/values/public.xml"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S "$work/app-res" "${res_args[@]}" \
  -I "$framework_res" -I "$work/supplement.apk" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J "$target/generated-sources/r" -F "$target/moneynote.ap_" 2>&1 | grep -v 'warning\|^    \|ResourceType W' || true
[ -f "$target/moneynote.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# The app keeps its committed R.java.
rm "$target/generated-sources/r/com/dravino/moneynote/R.java"

# 4. Where Robolectric finds the manifest and the resources.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/moneynote.ap_
android_custom_package=com.dravino.moneynote
EOF
