#!/usr/bin/env bash
# Run by Maven in generate-sources: compiles src/main/res and every AAR's res with aapt into
# target/app.ap_ and the R classes (target/r), and unpacks the AARs' classes into target/classes.
set -euo pipefail
T=target
rm -rf $T/aar $T/res $T/r
mkdir -p $T/aar $T/r $T/classes

# Copies a res folder, rewriting what aapt1 can't read; navigation graphs become xml resources.
fix() {
    mkdir -p "$2" && cp -r "$1"/. "$2"
    if [ -d "$2/navigation" ]; then mkdir -p "$2/xml" && mv "$2"/navigation/* "$2/xml/" && rmdir "$2/navigation"; fi
    find "$2" -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g;
        s/(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g;
        s/"@id\//"@+id\//g; s/@navigation\//@xml\//g' {} +
}

fix src/main/res $T/res/app
res=(-S $T/res/app)
n=0
for aar in $(tr ':' ' ' < $T/aars.txt); do
    d=$T/aar/$((++n))
    unzip -qo "$aar" -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
    if [ -d $d/res ]; then fix $d/res $T/res/$n && res+=(-S $T/res/$n); fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/r --output-text-symbols $T -F $T/app.ap_

# One R class per AAR package: the names of its R.txt with the values aapt gave them in the app.
for d in $T/aar/*; do
    [ -s $d/R.txt ] || continue
    pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
    mkdir -p $T/r/${pkg//.//}
    awk -v pkg=$pkg 'NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
        ($2 " " $3) in v { if (!($2 in body)) types[++nt] = $2; body[$2] = body[$2] "public static " $1 " " $3 " = " v[$2 " " $3] ";\n" }
        END { print "package " pkg ";\npublic final class R {"; for (i = 1; i <= nt; i++) print "public static final class " types[i] " {\n" body[types[i]] "}"; print "}" }' \
        $T/R.txt $d/R.txt > $T/r/${pkg//.//}/R.java
done

mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > $T/test-classes/com/android/tools/test_config.properties
