#!/usr/bin/env bash
# Starts the stub server (server.py) on 127.0.0.1:443: makes its self-signed certificate and the JVM trust store
# (tls/truststore.p12, password changeit) when missing, starts it in the background unless it already answers, and
# waits until it answers.
set -e
cd "$(dirname "$0")"
answers() { curl -s -o /dev/null --max-time 2 --cacert tls/cert.pem --resolve localhost:443:127.0.0.1 https://localhost/3/search/tv?query=; }
if [ ! -f tls/cert.pem ]; then
  mkdir -p tls
  rm -f tls/truststore.p12
  san=$(awk '$1 == "127.0.0.1" { for (i = 2; i <= NF; i++) printf "DNS:%s,", $i }' hosts)IP:127.0.0.1
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=stub-server -addext "subjectAltName=$san" \
    -keyout tls/key.pem -out tls/cert.pem 2>/dev/null
fi
[ -f tls/truststore.p12 ] || keytool -importcert -noprompt -alias stub-server -file tls/cert.pem \
  -keystore tls/truststore.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
if ! answers; then
  nohup python3 server.py >> tls/server.log 2>&1 &
  for _ in $(seq 30); do answers && exit 0; sleep 0.5; done
  echo "stub server did not answer on 127.0.0.1:443; see $PWD/tls/server.log" >&2
  exit 1
fi
