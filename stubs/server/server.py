#!/usr/bin/env python3
"""Stub server: a stand-in for the app's servers (Watch My Show request lists, the media API with favourites and
play links, live TV and episode links, TMDB search and images, APK downloads, the YouTube video-info lookup).
One HTTPS server on 127.0.0.1:443 that answers from data/ by path, whatever the host; favourites change in memory.
Usage: server.py [cert.pem key.pem] (default tls/cert.pem tls/key.pem)."""
import json, os, re, ssl, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, 'data')
IMG = 'https://image.tmdb.org/t/p/w500/'
MEDIA = 'https://streams.example/media/'


def load(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


USERS = {u['token']: u for u in load('users.json')}
MOVIES = {m['imdb_id']: m for m in load('movies.json')}
SHOWS = {s['imdb_id']: s for s in load('tvshows.json')}
CHANNELS = {c['id']: c for c in load('livetv.json')}
MEDIA_LEN = load('media.json')
YOUTUBE = load('youtube.json')
REQUESTS = load('requests.json')
TMDB = load('tmdb.json')
LOCK = threading.Lock()
KINDS = {'movie': MOVIES, 'tvshow': SHOWS}


class NotFound(Exception):
    pass


def link(file):
    return {'secure_link': MEDIA + file}


def movie_item(m, user):
    seconds = user['history'].get(m['imdb_id'])
    return {'imdb_id': m['imdb_id'], 'title': m['title'], 'year': m['year'], 'is_favorite': True,
            'history': {'data': {'seconds': seconds}} if seconds is not None else None,
            'meta': {'rank': m['rank'], 'trailer': m['trailer'], 'runtime': m['runtime'], 'poster': IMG + m['poster'],
                     'plot': m['plot'], 'fanart': IMG + m['fanart'], 'genres': m['genres']}}


def show_item(s, user):
    episodes = [[{'season': str(si), 'episode': str(ei), 'screenshot': IMG + 'still.png', 'title': e['title']}
                 for ei, e in enumerate(season, 1)] for si, season in enumerate(s['seasons'], 1)]
    return {'imdb_id': s['imdb_id'], 'title': s['title'], 'year': s['year'], 'is_favorite': True,
            'meta': {'rank': s['rank'], 'poster': IMG + s['poster'], 'plot': s['plot'], 'fanart': IMG + s['fanart'],
                     'genres': s['genres'],
                     'seasons': [{'season': str(i), 'episodes': len(x)} for i, x in enumerate(s['seasons'], 1)]},
            'meta_episodes': episodes}


def channel_item(c, user):
    return {'name': c['name'], 'logo': IMG + c['logo'], 'is_favorite': True, 'channels': [{'id': c['id']}],
            'now': c.get('now', {})}


LISTS = {'movies': ('movie', MOVIES, movie_item), 'tvshows': ('tvshow', SHOWS, show_item),
         'livetv': ('livetv', CHANNELS, channel_item)}


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    timeout = 30

    def setup(self):  # TLS handshake in the connection's own thread, not in accept()
        self.request.settimeout(self.timeout)
        self.request.do_handshake()
        super().setup()

    def user(self):
        auth = self.headers.get('Authorization', '')
        return USERS.get(auth[7:]) if auth.startswith('Bearer ') else None

    def send(self, code, body, ctype='application/json', headers=()):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        for k, v in headers:
            self.send_header(k, v)
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(body)

    def handle_any(self):
        length = int(self.headers.get('Content-Length') or 0)
        if length:
            self.rfile.read(length)
        url = urlsplit(self.path)
        path, query = re.sub('/+', '/', url.path), parse_qs(url.query)
        method = 'GET' if self.command == 'HEAD' else self.command
        try:
            for m, pattern, fn in ROUTES:
                match = re.fullmatch(pattern, path)
                if match and m == method:
                    return fn(self, query, *match.groups())
            raise NotFound()
        except NotFound:
            self.send(404, {'message': 'Not found'})

    do_GET = do_HEAD = do_POST = do_DELETE = handle_any

    # Watch My Show request lists
    def requests_list(self, q, mine, kind):
        email = q.get('email_address', [''])[0].lower()
        self.send(200, [{k: r[k] for k in ('show_name', 'poster', 'status', 'movie_id')} for r in REQUESTS
                        if r['kind'] == ('movie' if kind == 'movies' else 'tvshow')
                        and (not mine or r['email'].lower() == email)])

    def favourites(self, q, kind, offset, count):
        user = self.user()
        if not user:
            return self.send(401, {'message': 'Unauthenticated'})
        key, table, item = LISTS[kind]
        with LOCK:
            ids = list(user['favourites'][key])
        ids = ids[int(offset):int(offset) + int(count)]
        self.send(200, {'data': [item(table[i], user) for i in ids if i in table]})

    def change_favourite(self, q, kind, ident):
        user = self.user()
        if not user:
            return self.send(401, {'message': 'Unauthenticated'})
        if ident not in KINDS[kind]:
            raise NotFound()
        with LOCK:
            favs = user['favourites'][kind]
            if self.command == 'POST' and ident not in favs:
                favs.append(ident)
            elif self.command == 'DELETE' and ident in favs:
                favs.remove(ident)
        self.send(200, {'message': 'ok'})

    def play_movie(self, q, ident):
        if ident not in MOVIES:
            raise NotFound()
        self.send(200, {'data': link(MOVIES[ident]['stream'])})

    def play_channel(self, q, ident):
        if ident not in CHANNELS:
            raise NotFound()
        self.send(200, {'data': link(CHANNELS[ident]['stream'])})

    def play_episode(self, q, imdb, season, episode):
        if not self.user():
            return self.send(200, {'message': 'Unauthenticated'})
        seasons = SHOWS.get(imdb, {}).get('seasons', [])
        s, e = int(season), int(episode)
        if not (1 <= s <= len(seasons) and 1 <= e <= len(seasons[s - 1])):
            return self.send(200, {'message': 'Episode not found'})
        self.send(200, {'message': 'ok', 'data': link(seasons[s - 1][e - 1]['stream'])})

    def media(self, q, name):
        if name not in MEDIA_LEN:
            raise NotFound()
        self.send(200, b'\0' * 64, 'video/mp4', [('X-Content-Duration', str(MEDIA_LEN[name]))])

    def search(self, q, kind):
        text = q.get('query', [''])[0].strip().lower()
        title = 'original_title' if kind == 'movie' else 'name'
        self.send(200, {'results': [r for r in TMDB[kind] if text and text in r[title].lower()]})

    def video_info(self, q):
        streams = YOUTUBE.get(q.get('video_id', [''])[0])
        if not streams:
            raise NotFound()
        self.send(200, {'streams': [{'itag': int(i), 'url': MEDIA + f} for i, f in streams.items()]})

    def file(self, q, folder, name, ctype):
        path = os.path.join(DATA, folder, name)
        if not os.path.isfile(path):
            raise NotFound()
        with open(path, 'rb') as f:
            self.send(200, f.read(), ctype)


ROUTES = [
    ('GET', r'/get(all)?(movies|tvshows)\.php', lambda h, q, all_, kind: h.requests_list(q, not all_, kind)),
    ('GET', r'/api/favorite/(movies|tvshows|livetv)/list/(\d+)/(\d+)/?', Handler.favourites),
    ('POST', r'/api/favorite/(movie|tvshow)/([^/]+)/?', Handler.change_favourite),
    ('DELETE', r'/api/favorite/(movie|tvshow)/([^/]+)/?', Handler.change_favourite),
    ('GET', r'/api/play/movie/([^/]+)', Handler.play_movie),
    ('GET', r'/api/play/livetv/api/play/tvshow/([^/]+)/(\d+)/(\d+)', Handler.play_episode),
    ('GET', r'/api/play/livetv/([^/]+)\.m3u8', Handler.play_channel),
    ('GET', r'/media/([^/]+)', Handler.media),
    ('GET', r'/3/search/(movie|tv)', Handler.search),
    ('GET', r'/get_video_info', Handler.video_info),
    ('GET', r'/apps/([^/]+\.apk)', lambda h, q, name: h.file(q, 'apps', name, 'application/vnd.android.package-archive')),
    ('GET', r'/(?:.*/)?([^/]+\.png)', lambda h, q, name: h.file(q, 'images', name, 'image/png')),
]

if __name__ == '__main__':
    cert, key = sys.argv[1:3] if len(sys.argv) > 2 else (os.path.join(HERE, 'tls/cert.pem'), os.path.join(HERE, 'tls/key.pem'))
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(cert, key)
    ThreadingHTTPServer.request_queue_size = 64
    server = ThreadingHTTPServer(('127.0.0.1', 443), Handler)
    server.daemon_threads = True
    server.socket = ctx.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    server.serve_forever()
