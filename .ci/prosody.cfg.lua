-- Prosody for the chat tests: the ship's chat host "ship" on loopback, port 15222,
-- password login without TLS, in-band registration for the tests' guests, and group chats.
run_as_root = true
pidfile = "/tmp/belmenia-prosody/prosody.pid"
data_path = "/tmp/belmenia-prosody"
certificates = "/tmp/belmenia-prosody"
interfaces = { "127.0.0.1" }
c2s_ports = { 15222 }
s2s_ports = {}
http_ports = {}
https_ports = {}
modules_enabled = { "roster", "saslauth", "disco", "private", "vcard", "ping", "register", "carbons", "smacks" }
modules_disabled = { "tls", "s2s" }
authentication = "internal_plain"
allow_registration = true
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
log = { warn = "/tmp/belmenia-prosody/prosody.log" }

VirtualHost "ship"

Component "conference.ship" "muc"
