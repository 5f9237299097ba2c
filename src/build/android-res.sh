#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. mirrors src/main/java into target/src, leaving out the files named in the pom's excluded.sources;
#  2. unpacks the AARs that Maven resolved (target/aar/main.txt, all.txt): their classes into
#     target/classes (test-only AARs into target/test-classes), their res/ for aapt;
#  3. runs Debian's aapt over src/main/res and the AARs' res against the API 29 framework, giving
#     target/resources.ap_ and R for the app; each library package gets an R with its own names;
#  4. writes Robolectric's test_config.properties.
# Usage: android-res.sh <basedir> <aapt|aapt2> "<excluded sources>"
set -euo pipefail
base=$1; aapt=${2:-aapt}; excluded=${3:-}
cd "$base"
t=target; x=$t/aar/x; fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $x $t/generated-sources/r

# 1. Sources
rm -rf $t/src; mkdir -p $t/src
cp -as "$base/src/main/java/." $t/src/
for f in $excluded; do rm -f "$t/src/$f"; done

# 2. AARs
explode() { # <aar> <classes dir>
  local aar=$1 dir=$x/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ] || [ ! -f "$2/.aar-$(basename "$1" .aar)" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr\s+)format="[^"]*"\s+(name="android:)/$1$2/g; s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g'
    fi
    touch "$dir/.done" "$2/.aar-$(basename "$1" .aar)"
  fi
}
main=$(tr ':' ' ' < $t/aar/main.txt); all=$(tr ':' ' ' < $t/aar/all.txt)
for a in $main; do explode "$a" $t/classes; done
for a in $all; do case " $main " in *" $a "*) ;; *) explode "$a" $t/test-classes;; esac; done

# 3. Resources
stamp=$t/resources.ap_
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $t/aar/main.txt "$0" -newer $stamp 2>/dev/null | head -1)" ]; then
  echo "android-res: resources up to date"
else
  libs=()
  for a in $main; do
    d=$x/$(basename "$a" .aar)
    [ -d "$d/res" ] && libs+=("$d/res")
  done
  mkdir -p $t/aar/ids/values
  { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "${libs[@]}" 2>/dev/null | sed 's/.*\///' | sort -u | \
      sed 's/.*/<item type="id" name="&"\/>/'
    echo '</resources>'; } > $t/aar/ids/values/ids.xml
  gen=$(mktemp -d)
  sargs=(-S src/main/res); for l in "${libs[@]}"; do sargs+=(-S "$l"); done; sargs+=(-S $t/aar/ids)
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  "$aapt" package -f -m --auto-add-overlay --no-crunch \
    -M src/main/AndroidManifest.xml "${sargs[@]}" "${assets[@]}" -I $fw \
    --output-text-symbols $t/aar -J "$gen" -F $stamp.tmp
  mv $stamp.tmp $stamp
  # One R per library package, with the names of its own R.txt and the app's values.
  for a in $main; do
    d=$x/$(basename "$a" .aar); [ -s "$d/R.txt" ] || continue
    p=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
    out="$gen/${p//.//}/R.java"; [ -f "$out" ] && continue; mkdir -p "$(dirname "$out")"
    perl -e '
      my ($pkg, $app, $lib) = @ARGV; my %v; my @order;
      open A, $app or die; while (<A>) { chomp; my ($jt, $type, $name, $val) = split / /, $_, 4; $v{"$type $name"} = [$jt, $val]; } close A;
      my %types;
      open L, $lib or die; while (<L>) { chomp; my (undef, $type, $name) = split / /; my $e = $v{"$type $name"} or next;
        push @order, $type unless $types{$type}; $types{$type}{$name} = $e; } close L;
      print "package $pkg;\n\npublic final class R {\n";
      for my $type (@order) { print "  public static final class $type {\n";
        for my $n (sort keys %{$types{$type}}) { my ($jt, $val) = @{$types{$type}{$n}}; $jt =~ s/int\[\]/int[]/;
          print "    public static final $jt $n = ", ($jt eq "int[]" ? "new int[]$val" : $val), ";\n"; }
        print "  }\n"; }
      print "}\n";' "$p" $t/aar/R.txt "$d/R.txt" > "$out"
  done
  (cd "$gen" && find . -name '*.java') | while read -r f; do
    cmp -s "$gen/$f" "$t/generated-sources/r/$f" || { mkdir -p "$(dirname "$t/generated-sources/r/$f")"; cp "$gen/$f" "$t/generated-sources/r/$f"; }
  done
  rm -rf "$gen"
fi

# 4. Robolectric's build-system file
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenlenix\n' \
  "$base/src/main/AndroidManifest.xml" "$base/$stamp" > $t/test-classes/com/android/tools/test_config.properties
