SHELL = /bin/bash
R = src/main/java/com/talmeto/ruleticamillonaria/R.java
ids = sed -n 's/.*int \(\w*\) *= *\(0x\w*\);/\1=\2/p' $(1) | sort

all:
	mkdir -p target/classes target/gen target/public/values
	javac -d target/classes $(R)
	awk 'BEGIN { print "<resources>" } /class/ { t = $$(NF-1) } \
		/int/ { n = $$4; if (t == "style") gsub(/_/, ".", n); sub(/;/, "", $$6); \
			print "<public type=\"" t "\" name=\"" n "\" id=\"" $$6 "\"/>" } \
		END { print "</resources>" }' $(R) > target/public/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
		--auto-add-overlay -J target/gen -F target/app.ap_

test: all
	diff <($(call ids,$(R))) <($(call ids,target/gen/R.java))

.PHONY: all test
