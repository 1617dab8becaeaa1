#!/usr/bin/env python3
"""Writes stubs/server/schema/<endpoint>.graphqls, the schema of each GraphQL endpoint of the
stand-in server, from the operation documents the app sends (shared/notes/graphql_operations.json)
and the field types in the app's generated Apollo selections (src/main/java/**/selections).

Run from the project root: python3 stubs/server/tools/gen_schemas.py [path/to/graphql_operations.json]
Object fields take their type name from the selections; leaves their scalar; what the generated
code does not tell is typed `Any` (any JSON value). Enums, custom scalars and input objects are
scalars that take any value, so the server's resolvers read them as plain JSON."""
import json, os, re, sys, collections

OPS = sys.argv[1] if len(sys.argv) > 1 else '../shared/notes/graphql_operations.json'
SRC = 'src/main/java'
OUT = 'stubs/server/schema'
ENDPOINT = {'api': 'android', 'signup': 'android', 'meta': 'android', 'nativeandroidchat': 'android',
            'stream': 'android', 'forum': 'forum', 'profile': 'profile', 'apollo.profile (A2)': 'profile',
            'story': 'stories', 'personalized_feed': 'recommendations'}
EXTRA = {('forum', 'CommentsForumQuery'): 'android', ('api', 'DeletePostMutation'): 'forum'}
BUILTIN = {'GraphQLString': 'String', 'GraphQLInt': 'Int', 'GraphQLBoolean': 'Boolean',
           'GraphQLFloat': 'Float', 'GraphQLID': 'ID'}


# ---- a small GraphQL document parser (the app's documents use no fragments or directives) ----
TOKEN = re.compile(r'\s*(?:(#[^\n]*)|(\.\.\.|[{}():!$=\[\],@])|("(?:[^"\\]|\\.)*")|(-?\d+(?:\.\d+)?(?:[eE][-+]?\d+)?)|([_A-Za-z][_0-9A-Za-z]*))')


def tokens(text):
    pos, out = 0, []
    while pos < len(text):
        m = TOKEN.match(text, pos)
        if not m or m.end() == pos:
            if text[pos:].strip() == '':
                break
            raise ValueError('bad token at ' + text[pos:pos + 30])
        pos = m.end()
        if m.group(1):
            continue
        if m.group(2):
            out.append(('p', m.group(2)))
        elif m.group(3):
            out.append(('s', m.group(3)))
        elif m.group(4):
            out.append(('f' if '.' in m.group(4) or 'e' in m.group(4).lower() else 'i', m.group(4)))
        elif m.group(5):
            out.append(('n', m.group(5)))
    return out


class Parser:
    def __init__(self, text):
        self.t, self.i = tokens(text), 0

    def peek(self):
        return self.t[self.i] if self.i < len(self.t) else (None, None)

    def take(self, v=None):
        tok = self.t[self.i]
        if v is not None and tok[1] != v:
            raise ValueError('expected %s got %s' % (v, tok))
        self.i += 1
        return tok

    def type_ref(self):
        if self.peek()[1] == '[':
            self.take('[')
            inner = self.type_ref()
            self.take(']')
            t = '[' + inner + ']'
        else:
            t = self.take()[1]
        if self.peek()[1] == '!':
            self.take('!')
            t += '!'
        return t

    def value(self):
        k, v = self.peek()
        if v == '$':
            self.take()
            return ('var', self.take()[1])
        if v == '[':
            self.take()
            items = []
            while self.peek()[1] != ']':
                items.append(self.value())
                if self.peek()[1] == ',':
                    self.take()
            self.take(']')
            return ('list', items)
        if v == '{':
            self.take()
            fields = {}
            while self.peek()[1] != '}':
                name = self.take()[1]
                self.take(':')
                fields[name] = self.value()
                if self.peek()[1] == ',':
                    self.take()
            self.take('}')
            return ('object', fields)
        self.take()
        if k == 's':
            return ('String', v)
        if k == 'i':
            return ('Int', v)
        if k == 'f':
            return ('Float', v)
        if v in ('true', 'false'):
            return ('Boolean', v)
        if v == 'null':
            return ('null', v)
        return ('enum', v)

    def selection_set(self):
        self.take('{')
        fields = []
        while self.peek()[1] != '}':
            name = self.take()[1]
            if self.peek()[1] == ':':
                self.take(':')
                name = self.take()[1]
            args = {}
            if self.peek()[1] == '(':
                self.take('(')
                while self.peek()[1] != ')':
                    an = self.take()[1]
                    self.take(':')
                    args[an] = self.value()
                    if self.peek()[1] == ',':
                        self.take()
                self.take(')')
            sub = self.selection_set() if self.peek()[1] == '{' else None
            fields.append((name, args, sub))
            if self.peek()[1] == ',':
                self.take()
        self.take('}')
        return fields

    def operation(self):
        kind = self.take()[1]
        if self.peek()[0] == 'n':
            self.take()
        variables = {}
        if self.peek()[1] == '(':
            self.take('(')
            while self.peek()[1] != ')':
                self.take('$')
                vn = self.take()[1]
                self.take(':')
                variables[vn] = self.type_ref()
                if self.peek()[1] == '=':
                    self.take('=')
                    self.value()
                if self.peek()[1] == ',':
                    self.take()
            self.take(')')
        return kind, variables, self.selection_set()


# ---- field types from the generated selections ----
FIELD = re.compile(r'CompiledField\.Builder\(\s*(?:name\s*=\s*)?"(\w+)"\s*,\s*(?:type\s*=\s*)?([^\n]*)')


def type_of(expr):
    expr = expr.strip()
    is_list = bool(re.search(r'\.list\(\)|CompiledListType|GraphQLList|CompiledGraphQL\.a\(', expr))
    inner = re.sub(r'^(?:(?:CompiledNotNullType|CompiledListType|CompiledGraphQL\.[ab])\()+', '', expr)
    m = re.match(r'\s*([A-Za-z_]\w*)', inner)
    return (m.group(1) if m else None), is_list


def selections(package, cls):
    path = os.path.join(SRC, package.replace('.', '/'), 'selections', cls + 'Selections.kt')
    if not os.path.exists(path):
        return {}, {}
    text = open(path, encoding='utf-8').read()
    by_var, by_name = {}, collections.defaultdict(list)
    for part in re.split(r'\bval\s+', text)[1:]:
        var = re.match(r'(\w+)', part).group(1)
        chunks = re.split(r'(?=CompiledField\.Builder\()', part)
        fields = {}
        for ch in chunks:
            m = FIELD.match(ch)
            if not m:
                continue
            base, is_list = type_of(m.group(2))
            sel = re.search(r'\.selections\((\w+)\)', ch)
            fields[m.group(1)] = (base, is_list, sel.group(1) if sel else None)
            by_name[m.group(1)].append((base, is_list))
        by_var[var] = fields
    return by_var, by_name


def type_kind(package, name):
    if name in BUILTIN:
        return 'scalar', BUILTIN[name]
    base = os.path.join(SRC, package.replace('.', '/'), 'type')
    for ext in ('.kt', '.java'):
        p = os.path.join(base, name + ext)
        if os.path.exists(p):
            text = open(p, encoding='utf-8').read()
            if 'ObjectType' in text or 'InterfaceType' in text:
                return 'object', name
            return 'scalar', name
    return None, name


# ---- build the schemas ----
schemas = collections.defaultdict(lambda: {'types': collections.defaultdict(dict), 'scalars': set(), 'lists': {}})


def arg_type(value, variables, sch):
    if value[0] == 'var':
        t = variables.get(value[1], 'Any').replace('!', '')
        base = t.strip('[]')
        if base not in ('String', 'Int', 'Boolean', 'Float', 'ID'):
            sch['scalars'].add(base)
        return t
    if value[0] in ('String', 'Int', 'Float', 'Boolean'):
        return value[0]
    return 'Any'


def walk(sch, package, type_name, fields, variables, sel_vars, by_name, sel_var):
    for name, args, sub in fields:
        if name == "__typename":
            continue
        known = sel_vars.get(sel_var, {}).get(name) if sel_var else None
        if known is None and by_name.get(name):
            known = collections.Counter(by_name[name]).most_common(1)[0][0] + (None,)
        base, is_list, child_var = known if known else (None, False, None)
        kind, tname = type_kind(package, base) if base else (None, None)
        if sub is not None:
            if kind != 'object':
                tname = name[0].upper() + name[1:] + ('' if name[0].islower() else 'Type')
            walk(sch, package, tname, sub, variables, sel_vars, by_name, child_var)
        elif kind != 'scalar':
            tname = 'Any'
        if tname not in ('String', 'Int', 'Boolean', 'Float', 'ID') and sub is None:
            sch['scalars'].add(tname)
        field = sch['types'][type_name].get(name)
        arg_types = {a: arg_type(v, variables, sch) for a, v in args.items()}
        if field is None:
            sch['types'][type_name][name] = {'type': tname, 'list': is_list, 'args': arg_types, 'object': sub is not None}
        else:
            if field['type'] != tname and not field['object']:
                field['type'] = 'Any' if sub is None else tname
                field['object'] = sub is not None
                sch['scalars'].add('Any')
            field['list'] = field['list'] or is_list
            for a, t in arg_types.items():
                field['args'].setdefault(a, t)


ops = json.load(open(OPS))
count = collections.Counter()
for op in ops:
    if not op['callers']:
        continue
    kind, variables, fields = Parser(op['document']).operation()
    by_var, by_name = selections(op['package'], op['cls'])
    endpoints = {ENDPOINT[op['schema']]}
    if (op['schema'], op['cls']) in EXTRA:
        endpoints.add(EXTRA[(op['schema'], op['cls'])])
    for ep in endpoints:
        count[ep] += 1
        roots = {f[0] for f in fields}
        root_var = 'rootSelections' if 'rootSelections' in by_var else next(
            (v for v, known in by_var.items() if roots and roots <= set(known)), None)
        walk(schemas[ep], op['package'], 'Query' if kind == 'query' else 'Mutation', fields, variables,
             by_var, by_name, root_var)

os.makedirs(OUT, exist_ok=True)
for ep, sch in sorted(schemas.items()):
    lines = ['# Schema of the "%s" GraphQL endpoint of the stand-in server, written by' % ep,
             '# stubs/server/tools/gen_schemas.py from the %d operations the app sends to it.' % count[ep],
             'schema { query: Query%s }' % (' mutation: Mutation' if 'Mutation' in sch['types'] else ''), '']
    for s in sorted(sch['scalars'] | {'Any'}):
        lines.append('scalar ' + s)
    lines.append('')
    if 'Query' not in sch['types']:
        # a schema needs a query root; the app sends no query to this endpoint
        lines += ['type Query {', '  unused: Boolean', '}', '']
    for tname in sorted(sch['types'], key=lambda n: (n not in ('Query', 'Mutation'), n)):
        lines.append('type %s {' % tname)
        for fname, f in sorted(sch['types'][tname].items()):
            args = ', '.join('%s: %s' % (a, t) for a, t in sorted(f['args'].items()))
            t = '[%s]' % f['type'] if f['list'] else f['type']
            lines.append('  %s%s: %s' % (fname, '(%s)' % args if args else '', t))
        lines.append('}')
        lines.append('')
    open(os.path.join(OUT, ep + '.graphqls'), 'w').write('\n'.join(lines))
    print(ep, count[ep], 'operations,', len(sch['types']['Query']) + len(sch['types'].get('Mutation', {})), 'root fields')
