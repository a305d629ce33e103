#!/usr/bin/env python3
"""Stand-in for the remote remittance API (RemittanceApiService); not the real server.

Serves the calls RemittanceApiService declares under /api/v1/, plus the placeholder images under
/images/ and uploaded files under /uploads/. Reference data comes from data.json next to this
file; everything else (customers, tokens, one-time codes, transactions, uploads) lives in memory
and is lost when the process stops.

    python3 stubs/api/server.py [--port N] [--data FILE]

--port 0 picks a free port. The first output line is "listening on http://127.0.0.1:PORT/".
Python 3 standard library only.
"""
import argparse
import datetime
import json
import mimetypes
import os
import re
import secrets
import threading
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
PREFIX = "/api/v1/"
OTP_LIFETIME = datetime.timedelta(minutes=15)
MAX_BODY = 20 * 1024 * 1024
NOT_FOUND_MAIL = "this mail is not found our records"  # ForgotPasswordFragment compares this text
EMAIL_RE = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")

LOCK = threading.Lock()
DATA = {}          # reference data from data.json
CUSTOMERS = {}     # id -> customer record (includes password)
TOKENS = {}        # access token -> customer id
OTPS = {}          # 6-digit code -> (email, expiry)
TRANSACTIONS = []  # recorded send/money calls
UPLOADS = {}       # file name -> bytes, served under /uploads/


LOG_LOCK = threading.Lock()  # print writes text and newline apart: one line at a time across threads


def log(*args):
    with LOG_LOCK:
        print(*args, flush=True)


class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status, self.message = status, message


def now():
    return datetime.datetime.now()


def today_iso():
    return now().strftime("%Y-%m-%d")


def pick(record, keys):
    return {k: record.get(k) for k in keys}


# ---------------------------------------------------------------- request body parsing

def parse_multipart(body, content_type):
    m = re.search(r'boundary="?([^";]+)"?', content_type)
    if not m:
        raise ApiError(400, "Malformed multipart body: no boundary.")
    fields, files = {}, {}
    for chunk in body.split(b"--" + m.group(1).encode("latin-1"))[1:]:
        if chunk.startswith(b"--"):
            break
        head, sep, content = chunk.lstrip(b"\r\n").partition(b"\r\n\r\n")
        if not sep:
            continue
        if content.endswith(b"\r\n"):
            content = content[:-2]
        headers = head.decode("utf-8", "replace")
        name = re.search(r'(?i)content-disposition:[^\r\n]*?[;\s]name="([^"]*)"', headers)
        if not name:
            continue
        filename = re.search(r'(?i)filename="([^"]*)"', headers)
        if filename:
            files[name.group(1)] = (filename.group(1), content)
        else:
            fields[name.group(1)] = content.decode("utf-8", "replace")
    return fields, files


def text(fields, name):
    return (fields.get(name) or "").strip()


def require(fields, names):
    missing = [n for n in names if not text(fields, n)]
    if missing:
        raise ApiError(400, "Required field(s) missing: " + ", ".join(missing) + ".")


def number(value, name, kind=float):
    try:
        return kind(value)
    except (TypeError, ValueError):
        raise ApiError(422, f"The {name} must be a number.")


# ---------------------------------------------------------------- shapes (DTO field names)

def login_dto(c, token):
    d = pick(c, ["active", "document", "document_expire_date", "document_issue_date",
                 "document_type", "email", "mobile", "profile_pic"])
    d.update(access_token=token, name=c["full_name"])
    return d


def profile_dto(c):
    d = pick(c, ["active", "city", "designation", "dob", "document", "document_expire_date",
                 "document_issue_date", "document_number", "document_type", "email", "full_name",
                 "id", "mobile", "profile_pic", "username"])
    d.update(otp_code=None, otp_time=None)
    return d


def promo_dto(p):
    return pick(p, ["id", "promo_code", "coupon_code", "amount", "description"])


def promo_valid(p):
    return p.get("valid_until", "9999-12-31") >= today_iso()


def history_dto(t):
    return pick(t, ["id", "date", "first_name", "last_name", "purpose", "city", "receiver_address",
                    "receiver_amount", "receiver_amount_np", "receiver_bank", "receiver_bank_account",
                    "receiver_bank_address", "receiver_connect", "receiver_province",
                    # extras, ignored by the app's Gson model:
                    "receiver_bank_name", "exchange_rate", "service_charge", "discount",
                    "total_amount", "company_bank_id", "promo_id"])


def find(items, item_id):
    return next((i for i in items if i["id"] == item_id), None)


def service_charge_for(amount):
    for r in DATA["service_charges"]:
        if r["from"] <= amount <= r["to"]:
            return r["charge"]
    top = max(r["to"] for r in DATA["service_charges"])
    raise ApiError(422, f"The amount must be between 0.01 and {top:.2f} AUD.")


# ---------------------------------------------------------------- handlers: (req) -> (data, message)

def sign_up(req):
    f, files = req.fields, req.files
    require(f, ["full_name", "mobile", "email", "document_type", "document_number", "dob",
                "postal_code", "state", "address", "city", "document_issued_by",
                "document_expire_date", "password", "password_confirmation"])
    if text(f, "document_type") == "Passport":  # the app asks the issue date of a passport only
        require(f, ["document_issue_date"])
    if "document" not in files or not files["document"][1]:
        raise ApiError(400, "The document image is required.")
    email, mobile = text(f, "email").lower(), text(f, "mobile")
    if not EMAIL_RE.match(email):
        raise ApiError(422, "The email must be a valid email address.")
    if not re.fullmatch(r"0\d{9}", mobile):
        raise ApiError(422, "The mobile must be 10 digits starting with 0.")
    if len(f["password"]) < 6:
        raise ApiError(422, "The password must be at least 6 characters.")
    if f["password"] != f["password_confirmation"]:
        raise ApiError(422, "The password confirmation does not match.")
    with LOCK:
        if any(c["email"].lower() == email for c in CUSTOMERS.values()):
            raise ApiError(422, "The email has already been taken.")
        if any(c["mobile"] == mobile for c in CUSTOMERS.values()):
            raise ApiError(422, "The mobile has already been taken.")
        cid = max(CUSTOMERS, default=0) + 1
        filename, content = files["document"]
        stored = f"doc-{cid}-" + re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(filename) or "document")
        UPLOADS[stored] = content
        record = {k: text(f, k) for k in
                  ["full_name", "dob", "address", "city", "state", "postal_code", "document_type",
                   "document_number", "document_issued_by", "document_issue_date",
                   "document_expire_date"]}
        record.update(id=cid, email=email, mobile=mobile, password=f["password"], active=1,
                      username=email.split("@")[0], designation=None, profile_pic=None,
                      document="/uploads/" + stored)
        CUSTOMERS[cid] = record
    log(f"new customer #{cid} {email} (unverified)")
    return None, "Registration successful. Your account will be verified before you can send money."


def sign_in(req):
    require(req.fields, ["email", "password"])
    login, password = text(req.fields, "email"), req.fields["password"]
    with LOCK:
        c = next((c for c in CUSTOMERS.values()
                  if c["email"].lower() == login.lower() or c["mobile"] == login), None)
        if c is None or c["password"] != password:
            raise ApiError(401, "These credentials do not match our records.")
        token = secrets.token_hex(20)
        TOKENS[token] = c["id"]
    return login_dto(c, token), "Login successful."


def forgot_password(req):
    require(req.fields, ["email"])
    email = text(req.fields, "email").lower()
    with LOCK:
        if not any(c["email"].lower() == email for c in CUSTOMERS.values()):
            # The app reads a 200 with exactly this message as "unknown email" and stays put.
            return None, NOT_FOUND_MAIL, True
        for code in [k for k, (e, _) in OTPS.items() if e == email]:
            del OTPS[code]
        code = f"{secrets.randbelow(10 ** 6):06d}"
        while code in OTPS:
            code = f"{secrets.randbelow(10 ** 6):06d}"
        OTPS[code] = (email, now() + OTP_LIFETIME)
    log(f"otp for {email}: {code}")
    return None, "A 6-digit code has been sent to your email."


def update_password(req):
    f = req.fields
    require(f, ["otp", "password", "password_confirmation"])
    if f["password"] != f["password_confirmation"]:
        raise ApiError(422, "The password confirmation does not match.")
    if len(f["password"]) < 6:
        raise ApiError(422, "The password must be at least 6 characters.")
    with LOCK:
        email, expiry = OTPS.get(text(f, "otp"), (None, None))
        if email is None or expiry < now():
            raise ApiError(422, "The code is invalid or has expired.")
        del OTPS[text(f, "otp")]
        c = next(c for c in CUSTOMERS.values() if c["email"].lower() == email)
        c["password"] = f["password"]
        for token in [t for t, cid in TOKENS.items() if cid == c["id"]]:
            del TOKENS[token]
    return None, "Your password has been updated. Please sign in."


def dashboard(req):
    c = req.customer()
    promo = next((p for p in DATA["promo_codes"] if p.get("dashboard") and promo_valid(p)), None)
    return {
        "customer_profile": {"active": c["active"], "name": c["full_name"],
                             "profile_active": str(c["active"]), "profile_pic": c["profile_pic"]},
        "today_rate": {"date": today_iso(), **DATA["exchange_rate"]},
        "promo_code": promo_dto(promo) if promo else None,
        "advertisement": DATA["advertisements"],
        "time": now().strftime("%Y-%m-%d %H:%M:%S"),  # HomeFragment reads the hour after the space
    }, "Dashboard data."


def use_coupon(req):
    req.customer()
    require(req.fields, ["promo_code"])
    code = text(req.fields, "promo_code").upper()
    promo = next((p for p in DATA["promo_codes"]
                  if code in (p["coupon_code"].upper(), p["promo_code"].upper())), None)
    if promo is None:
        raise ApiError(404, "Invalid promo code.")
    if not promo_valid(promo):
        raise ApiError(422, "This promo code has expired.")
    return promo_dto(promo), "Promo code applied."


def send_money(req):
    c = req.customer()
    f = req.fields
    require(f, ["sent_amt", "purpose", "company_bank_id", "receiver_first_name",
                "receiver_last_name", "contact_no", "province_id", "address", "city",
                "receiver_bank_id", "receiver_bank_address", "receiver_bank_account_no"])
    if "document" not in req.files or not req.files["document"][1]:
        raise ApiError(400, "The deposit receipt image is required.")
    if c["active"] != 2:
        raise ApiError(403, "Your account is not verified yet.")
    amount = round(number(f["sent_amt"], "sent_amt"), 2)
    if amount <= 0:
        raise ApiError(422, "The amount must be greater than 0.")
    rate = DATA["exchange_rate"]["transaction_exchange_rate"]
    if text(f, "exchange_rate") and abs(number(f["exchange_rate"], "exchange_rate") - rate) > 1e-6:
        raise ApiError(422, f"The exchange rate has changed to {rate}. Please try again.")
    charge = service_charge_for(amount)
    company = find(DATA["company_banks"], number(f["company_bank_id"], "company_bank_id", int))
    if company is None:
        raise ApiError(422, "Unknown company bank account.")
    bank = find(DATA["banks"], number(f["receiver_bank_id"], "receiver_bank_id", int))
    if bank is None:
        raise ApiError(422, "Unknown receiver bank.")
    province = find(DATA["provinces"], number(f["province_id"], "province_id", int))
    if province is None:
        raise ApiError(422, "Unknown province.")
    promo = None
    if text(f, "promo_id"):
        promo = find(DATA["promo_codes"], number(f["promo_id"], "promo_id", int))
        if promo is None or not promo_valid(promo):
            raise ApiError(422, "The promo code is invalid or has expired.")
    discount = min(promo["amount"], charge) if promo else 0.0
    with LOCK:
        tid = len(TRANSACTIONS) + 1
        filename, content = req.files["document"]
        UPLOADS[f"receipt-{tid}-" + re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(filename))] = content
        TRANSACTIONS.append({
            "id": tid, "customer_id": c["id"], "date": now().strftime("%Y-%m-%d %H:%M:%S"),
            "first_name": text(f, "receiver_first_name"), "last_name": text(f, "receiver_last_name"),
            "purpose": text(f, "purpose"), "city": text(f, "city"),
            "receiver_address": text(f, "address"), "receiver_connect": text(f, "contact_no"),
            "receiver_amount": amount, "receiver_amount_np": round(amount * rate, 2),
            "receiver_bank": bank["id"], "receiver_bank_name": bank["bank_name"],
            "receiver_bank_account": text(f, "receiver_bank_account_no"),
            "receiver_bank_address": text(f, "receiver_bank_address"),
            "receiver_province": province["id"], "exchange_rate": rate, "service_charge": charge,
            "discount": discount, "total_amount": round(amount + charge - discount, 2),
            "company_bank_id": company["id"], "promo_id": promo["id"] if promo else None,
        })
    t = TRANSACTIONS[-1]
    return None, (f"Transaction submitted: NPR {t['receiver_amount_np']:,.2f} to {t['first_name']} "
                  f"{t['last_name']} once your payment of AUD {t['total_amount']:.2f} is confirmed.")


def transaction_history(req):
    c = req.customer()
    with LOCK:
        mine = [history_dto(t) for t in TRANSACTIONS if t["customer_id"] == c["id"]]
    return sorted(mine, key=lambda t: t["id"], reverse=True), "Transaction history."


def customer_profile(req):
    return profile_dto(req.customer()), "Customer profile."


def keyed_list(table, param, parent_table, parent_name):
    def handler(req):
        raw = req.query.get(param, [""])[0]
        if not raw:
            raise ApiError(400, f"The {param} query parameter is required.")
        parent_id = number(raw, param, int)
        if find(DATA[parent_table], parent_id) is None:
            raise ApiError(404, f"Unknown {parent_name}.")
        return DATA[table].get(str(parent_id), []), f"{table.capitalize()} list."
    return handler


def static(key, message):
    return lambda req: (DATA[key], message)


ROUTES = {
    ("POST", "signup/customer"): sign_up,
    ("POST", "sign-in/customer"): sign_in,
    ("POST", "forgot/password"): forgot_password,
    ("POST", "update/new/password"): update_password,
    ("GET", "dashboard"): dashboard,
    ("POST", "use/coupon"): use_coupon,
    ("POST", "send/money"): send_money,
    ("GET", "transaction/history"): transaction_history,
    ("GET", "customer/profile"): customer_profile,
    ("GET", "company/bank"): static("company_banks", "Company bank accounts."),
    ("GET", "bank"): static("banks", "Bank list."),
    ("GET", "bank/branch"): keyed_list("branches", "bank_id", "banks", "bank"),
    ("GET", "provinces"): static("provinces", "Province list."),
    ("GET", "districts"): keyed_list("districts", "province_id", "provinces", "province"),
    ("GET", "service/charge"): static("service_charges", "Service charges."),
    ("GET", "about"): static("about", "About."),
    ("GET", "help-and-support"): static("help_and_support", "Help and support."),
}


# ---------------------------------------------------------------- HTTP plumbing

class Handler(BaseHTTPRequestHandler):
    server_version = "RemittanceStandIn/1.0"

    def log_request(self, code="-", size="-"):
        log(f"{self.command} {self.path} -> {code}")

    def log_message(self, fmt, *args):
        log(fmt % args)

    def do_GET(self):
        self.dispatch()

    def do_POST(self):
        self.dispatch()

    def send_body(self, status, body, content_type="application/json"):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, status, obj):
        self.send_body(status, json.dumps(obj).encode("utf-8"))

    def read_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        if length > MAX_BODY:
            raise ApiError(413, "Request body too large.")
        return self.rfile.read(length)

    def customer(self):
        header = self.headers.get("Authorization", "")
        token = re.sub(r"(?i)^\s*bearer\s+", "", header).strip()  # the app sends "Bearer <token>"
        with LOCK:
            cid = TOKENS.get(token)
            if not token or cid is None:
                raise ApiError(401, "Unauthenticated.")
            return CUSTOMERS[cid]

    def serve_file(self, path):
        folder, _, name = path.lstrip("/").partition("/")
        if folder == "images" and name and "/" not in name and not name.startswith("."):
            try:
                with open(os.path.join(HERE, "images", name), "rb") as fh:
                    content = fh.read()
            except OSError:
                content = None
        else:
            with LOCK:
                content = UPLOADS.get(name)
        if content is None:
            raise ApiError(404, "File not found.")
        self.send_body(200, content, mimetypes.guess_type(name)[0] or "application/octet-stream")

    def dispatch(self):
        url = urllib.parse.urlsplit(self.path)
        try:
            if self.command == "GET" and url.path.startswith(("/images/", "/uploads/")):
                return self.serve_file(url.path)
            route = url.path[len(PREFIX):] if url.path.startswith(PREFIX) else None
            handler = ROUTES.get((self.command, route))
            if handler is None:
                if any(r == route for _, r in ROUTES):
                    raise ApiError(405, f"Method {self.command} not allowed here.")
                raise ApiError(404, "Not found.")
            self.query = urllib.parse.parse_qs(url.query)
            self.fields, self.files = {}, {}
            if self.command == "POST":
                body, ctype = self.read_body(), self.headers.get("Content-Type", "")
                if ctype.startswith("multipart/form-data"):
                    self.fields, self.files = parse_multipart(body, ctype)
                else:
                    form = urllib.parse.parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True)
                    self.fields = {k: v[0] for k, v in form.items()}
            data, message, *flag = handler(self)
            reply = {"error": bool(flag and flag[0]), "message": message, "status_code": 200}
            if handler not in (sign_up, forgot_password, update_password, send_money):
                reply["data"] = data  # InfoResponse calls carry no data
            self.send_json(200, reply)
        except ApiError as e:
            self.send_json(e.status, {"error": True, "message": e.message, "status_code": str(e.status)})
        except Exception as e:  # keep serving; report as a server error in ErrorBody form
            log(f"internal error: {e!r}")
            self.send_json(500, {"error": True, "message": "Internal server error.", "status_code": "500"})


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as fh:
        DATA.update(json.load(fh))
    CUSTOMERS.update({c["id"]: dict(c) for c in DATA["customers"]})
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    log(f"listening on http://127.0.0.1:{server.server_address[1]}/")
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
