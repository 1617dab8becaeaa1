/*
 * Stand-in for the app's backends (shared/notes/backend.md §1.2): one GraphQL endpoint of the
 * stand-in server, on graphql-java. Its schema is the endpoint's own (stubs/server/schema/
 * <name>.graphqls); the root fields are answered by the resolvers registered for the endpoint,
 * every other field is read from the store's rows (maps) by its name.
 */
package com.jalnelor.standin.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.ParseAndValidate;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetcherFactories;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.validation.rules.VariableTypesMatch;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public final class GraphEndpoint {
    /** A root field's resolver. */
    public interface Resolver {
        Object resolve(Call call) throws Exception;
    }

    private final GraphQL graphQL;
    private final StandInServer server;

    public GraphEndpoint(StandInServer server, Path schemaFile, Map<String, Resolver> queries, Map<String, Resolver> mutations) throws IOException {
        this.server = server;
        TypeDefinitionRegistry registry = new SchemaParser().parse(Files.readString(schemaFile, StandardCharsets.UTF_8));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        for (graphql.language.ScalarTypeDefinition scalar : registry.scalars().values()) {
            if (!ScalarInfo.isGraphqlSpecifiedScalar(scalar.getName())) {
                // Each custom scalar gets the ANY coercing, which passes values through unchecked
                // in both directions, whereas graphql-java's built-in scalars validate and convert
                // what they receive.
                wiring.scalar(GraphQLScalarType.newScalar().name(scalar.getName()).coercing(ANY).build());
            }
        }
        GraphQLCodeRegistry.Builder code = GraphQLCodeRegistry.newCodeRegistry()
                .defaultDataFetcher(DataFetcherFactories.useDataFetcher(FIELD));
        wiring.codeRegistry(code);
        wiring.type("Query", type -> {
            if (registry.getType("Query").isPresent()) {
                queries.forEach((name, resolver) -> type.dataFetcher(name, fetcher(resolver)));
            }
            return type;
        });
        if (registry.getType("Mutation").isPresent()) {
            wiring.type("Mutation", type -> {
                mutations.forEach((name, resolver) -> type.dataFetcher(name, fetcher(resolver)));
                return type;
            });
        }
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(registry, wiring.build());
        // A refusal's error carries the resolver's own text, without graphql-java's "Exception while fetching data" prefix.
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(p -> CompletableFuture.completedFuture(
                DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError().message(String.valueOf(p.getException().getMessage()))
                        .path(p.getPath()).location(p.getSourceLocation()).build()).build())).build();
    }

    private DataFetcher<Object> fetcher(Resolver resolver) {
        return env -> adapt(resolver.resolve(new Call(server, env)), env.getFieldType());
    }

    /** Runs one request body {query, operationName, variables} for the caller's access token. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> execute(Map<String, Object> request, String bearer) {
        Map<String, Object> context = new LinkedHashMap<>();
        if (bearer != null) {
            context.put("bearer", bearer);
        }
        // Each client sends its own variable types; the arguments take them as they come.
        Predicate<Class<?>> rules = rule -> rule != VariableTypesMatch.class;
        // Leaving out VariableTypesMatch means a variable declared with a type other than the
        // argument's still runs, where standard GraphQL validation would reject the whole request.
        context.put(ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT, rules);
        Object variables = request.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query(String.valueOf(request.get("query")))
                .operationName((String) request.get("operationName"))
                .variables(variables instanceof Map ? (Map<String, Object>) variables : Map.of())
                .graphQLContext(context)
                .build();
        ExecutionResult result = graphQL.execute(input);
        return result.toSpecification();
    }

    /** Reads a field of a row (a map) by its name, in the form of the field's type. */
    private static final DataFetcher<Object> FIELD = env -> {
        Object source = env.getSource();
        if (!(source instanceof Map)) {
            return null;
        }
        String name = env.getField().getName();
        return adapt(((Map<?, ?>) source).get(name), env.getFieldType());
    };

    static Object adapt(Object value, GraphQLType type) {
        if (value == null) {
            return null;
        }
        GraphQLType bare = GraphQLTypeUtil.unwrapNonNull(type);
        if (bare instanceof GraphQLList) {
            if (!(value instanceof List)) {
                List<Object> one = new ArrayList<>();
                one.add(value);
                return one;
            }
            return value;
        }
        if (value instanceof List && !(bare instanceof GraphQLScalarType && ((GraphQLNamedType) bare).getName().equals("Any"))) {
            return ((List<?>) value).isEmpty() ? null : ((List<?>) value).get(0);
        }
        if (bare instanceof GraphQLScalarType) {
            String name = ((GraphQLNamedType) bare).getName();
            if (name.equals("Int") && (value instanceof Double || value instanceof Float)) {
                // An Int field given a fraction is rounded here (2.5 gives 3), where
                // graphql-java's Int serializing would raise an error for any value that is not
                // whole.
                return (int) Math.round(((Number) value).doubleValue());
            }
            if (name.equals("Int") && value instanceof Boolean) {
                return (Boolean) value ? 200 : 400;
            }
            if (name.equals("String") && (value instanceof Map || value instanceof List)) {
                return Json.write(value);
            }
            if (name.equals("String") && value instanceof Boolean) {
                return (Boolean) value ? "200" : "400";
            }
        }
        return value;
    }

    /** The app's enums, custom scalars and input objects: any JSON value, as it comes. */
    static final Coercing<Object, Object> ANY = new Coercing<>() {
        @Override
        public Object serialize(Object value) {
            return value;
        }

        @Override
        public Object parseValue(Object value) {
            return value;
        }

        @Override
        public Object parseLiteral(Object value) {
            return literal((Value<?>) value, Map.of());
        }

        @Override
        public Object parseLiteral(Object value, Map<String, Object> variables) {
            return literal((Value<?>) value, variables);
        }
    };

    static Object literal(Value<?> value, Map<String, Object> variables) {
        if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        }
        if (value instanceof IntValue) {
            return ((IntValue) value).getValue().intValue();
        }
        if (value instanceof FloatValue) {
            return ((FloatValue) value).getValue().doubleValue();
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).isValue();
        }
        if (value instanceof EnumValue) {
            return ((EnumValue) value).getName();
        }
        if (value instanceof VariableReference) {
            return variables.get(((VariableReference) value).getName());
        }
        if (value instanceof ArrayValue) {
            List<Object> out = new ArrayList<>();
            for (Value<?> item : ((ArrayValue) value).getValues()) {
                out.add(literal(item, variables));
            }
            return out;
        }
        if (value instanceof ObjectValue) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) {
                out.put(field.getName(), literal(field.getValue(), variables));
            }
            return out;
        }
        return null;
    }
}
