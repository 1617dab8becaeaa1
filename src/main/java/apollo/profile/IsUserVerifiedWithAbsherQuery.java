/*
 * Describes a GraphQL query that sends one required string variable, userId, and reads back the
 * single nullable boolean field isVerifiedInAbsher. The outer class supplies the query text,
 * identifier and name, hands Apollo's request composer its Variables, and hands Apollo's response
 * parser its Data.Mapper. A caller creates the query through the constructor or Builder, composes
 * a request body, then passes the reply bytes to a parse overload. Every overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper to build an immutable Data. Data can
 * also write itself back out through its marshaller, using the same field table.
 */
package apollo.profile;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class IsUserVerifiedWithAbsherQuery implements Query<IsUserVerifiedWithAbsherQuery.Data, IsUserVerifiedWithAbsherQuery.Data, IsUserVerifiedWithAbsherQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can send it with the
   * document, or in place of it when automatic persisted queries are switched on through the
   * three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "f4252723374372ec2f791a97c5ca35100adbc313a49bb9f8c38c2099a4d52cce";

  /**
   * Minified once at class load, so every composed body carries the compact text. The document
   * declares userId as String!, which is why both the constructor and Builder.build() reject a
   * null userId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query IsUserVerifiedWithAbsher($userId: String!) {\n"
        + "  isVerifiedInAbsher(userId: $userId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IsUserVerifiedWithAbsher";
    }
  };

  private final IsUserVerifiedWithAbsherQuery.Variables variables;

  /**
   * Rejects null before building Variables, so a missing userId fails here rather than when the
   * request is composed.
   */
  public IsUserVerifiedWithAbsherQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new IsUserVerifiedWithAbsherQuery.Variables(userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public IsUserVerifiedWithAbsherQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<IsUserVerifiedWithAbsherQuery.Data> responseFieldMapper() {
    return new IsUserVerifiedWithAbsherQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public IsUserVerifiedWithAbsherQuery.Data wrapData(IsUserVerifiedWithAbsherQuery.Data data) {
    return data;
  }

  @Override
  public Response<IsUserVerifiedWithAbsherQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three parse overloads funnel into this one. A ByteString is first copied into an
    // okio Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<IsUserVerifiedWithAbsherQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<IsUserVerifiedWithAbsherQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IsUserVerifiedWithAbsherQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the default body holds the
    // full query text. The three-argument overload lets a caller choose otherwise.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Starts null, and build() checks it, so forgetting to call userId(...) fails at build time.
     */
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public IsUserVerifiedWithAbsherQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new IsUserVerifiedWithAbsherQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Keyed by the GraphQL variable name, matching $userId in the document, and transient so Java
     * serialization skips it. valueMap() hands out a read-only view of this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same single variable that valueMap holds. The key must match the $userId
          // name in QUERY_DOCUMENT.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: the nullable boolean isVerifiedInAbsher, whose userId argument is bound to the
     * operation variable of the same name through the kind/variableName map. Both Mapper and
     * marshaller() address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("isVerifiedInAbsher", "isVerifiedInAbsher", new UnmodifiableMapBuilder<String, Object>(1).put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean isVerifiedInAbsher;

    /**
     * Lazily filled cache for toString(). Two threads may both build it, but they store equal
     * strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean isVerifiedInAbsher) {
      this.isVerifiedInAbsher = isVerifiedInAbsher;
    }

    public Boolean isVerifiedInAbsher() {
      return this.isVerifiedInAbsher;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], isVerifiedInAbsher);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "isVerifiedInAbsher=" + isVerifiedInAbsher
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IsUserVerifiedWithAbsherQuery.Data) {
        IsUserVerifiedWithAbsherQuery.Data that = (IsUserVerifiedWithAbsherQuery.Data) o;
        return ((this.isVerifiedInAbsher == null) ? (that.isVerifiedInAbsher == null) : this.isVerifiedInAbsher.equals(that.isVerifiedInAbsher));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR over the one field, cached after the first call. A null field gives 1
        // × 1000003 ^ 0 = 1000003. Boolean.TRUE, whose hash is 1231, gives 1000003 ^ 1231 =
        // 1001100.
        int h = 1;
        h *= 1000003;
        h ^= (isVerifiedInAbsher == null) ? 0 : isVerifiedInAbsher.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<IsUserVerifiedWithAbsherQuery.Data> {
      @Override
      public IsUserVerifiedWithAbsherQuery.Data map(ResponseReader reader) {
        // The field is declared nullable, so a null reading is kept as null in Data rather than
        // being turned into false.
        final Boolean isVerifiedInAbsher = reader.readBoolean($responseFields[0]);
        return new IsUserVerifiedWithAbsherQuery.Data(isVerifiedInAbsher);
      }
    }
  }
}
