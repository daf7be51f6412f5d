#!/bin/sh
mvn -B -q package || exit 1
mvn -B jetty:run > target/jetty.log 2>&1 &
pid=$!
u=http://localhost:8080
i=0
until curl -s $u/ping > /dev/null || [ $i -ge 120 ]; do sleep 1; i=$((i+1)); done
p=0; f=0
check() { if [ "$(curl -s -w ' %{http_code}' $u/$1)" = "$2" ]; then p=$((p+1)); else f=$((f+1)); echo "FAIL $1"; fi; }
check metrics '{"version":"4.0.0","gauges":{},"counters":{},"histograms":{},"meters":{},"timers":{}} 200'
check healthcheck '{} 501'
kill $pid
echo "$p passed, $f failed"
[ $f -eq 0 ]
