/*
 * Defines a GraphQL mutation that sends a national ID and a language and gets back one nullable
 * string field, verifyWithAbsher. The outer class holds the immutable Variables and gives the
 * Apollo runtime the query text, name and ID. composeRequestBody serializes the operation for
 * sending. Every parse overload ends in SimpleOperationResponseParser, which uses Data.Mapper to
 * build Data from the response. Data.marshaller writes the result back out through the same field
 * table the mapper reads, and both the constructor and Builder reject null arguments.
 */
package apollo.profile;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uses Data as both the parsed and the wrapped result type, so wrapData has nothing to convert.
 */
public final class VerifyUserWithAbsherMutation implements Mutation<VerifyUserWithAbsherMutation.Data, VerifyUserWithAbsherMutation.Data, VerifyUserWithAbsherMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() and passed to the request body composer along with
   * the operation.
   */
  public static final String OPERATION_ID =
      "9218ecc89b9a5e70360a53cb864121351fec5219361b1a338fc23bb27a296bf2";

  /**
   * Minified once at class load; both variables are declared non-null (String!), matching the null
   * checks in the constructor and Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation VerifyUserWithAbsher($nationalId:String!, $language:String!) {\n"
        + "  verifyWithAbsher(nationalId:$nationalId, language:$language)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerifyUserWithAbsher";
    }
  };

  private final VerifyUserWithAbsherMutation.Variables variables;

  /**
   * Fails before any Variables object is built, e.g. new VerifyUserWithAbsherMutation(null, "en")
   * throws with the message "nationalId == null".
   */
  public VerifyUserWithAbsherMutation(String nationalId, String language) {
    Utils.checkNotNull(nationalId, "nationalId == null");
    Utils.checkNotNull(language, "language == null");
    variables = new VerifyUserWithAbsherMutation.Variables(nationalId, language);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VerifyUserWithAbsherMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VerifyUserWithAbsherMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds no state, so this costs only an allocation.
    return new VerifyUserWithAbsherMutation.Data.Mapper();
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
  public VerifyUserWithAbsherMutation.Data wrapData(VerifyUserWithAbsherMutation.Data data) {
    return data;
  }

  /**
   * The other three parse overloads all end here, and the parser hands the response data object to
   * responseFieldMapper().
   */
  @Override
  public Response<VerifyUserWithAbsherMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VerifyUserWithAbsherMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<VerifyUserWithAbsherMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VerifyUserWithAbsherMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * By default the body carries the full query document without persisted-query hashing
   * (autoPersistQueries false, withQueryDocument true).
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller set both flags; the two shorter overloads are this call with false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * Single-entry field table shared by Mapper and marshaller, so index 0 must stay the
     * verifyWithAbsher field. The argument map binds each argument to the operation variable of
     * the same name (kind Variable) instead of a literal, and the true flag marks the result as
     * optional, so it may be null.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("verifyWithAbsher", "verifyWithAbsher", new UnmodifiableMapBuilder<String, Object>(2).put("nationalId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "nationalId")
            .build()).put("language", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "language")
            .build()).build(), true, Collections.<ResponseField.Condition>emptyList()) };

    final String verifyWithAbsher;

    /**
     * Cached toString result; transient so serialization skips it, and volatile so a value set by
     * one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; because both are volatile, a thread that reads true
     * also reads the stored hash, and a race at worst computes the same value twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String verifyWithAbsher) {
      this.verifyWithAbsher = verifyWithAbsher;
    }

    public String verifyWithAbsher() {
      return this.verifyWithAbsher;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same field that Mapper reads, so a marshalled Data maps back to an
          // equal Data.
          writer.writeString($responseFields[0], verifyWithAbsher);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused, e.g. "Data{verifyWithAbsher=null}" when the field is null;
      // caching holds because the field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "verifyWithAbsher=" + verifyWithAbsher
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyUserWithAbsherMutation.Data) {
        VerifyUserWithAbsherMutation.Data that = (VerifyUserWithAbsherMutation.Data) o;
        // Null-aware comparison, so two Data objects whose fields are both null are equal.
        return ((this.verifyWithAbsher == null) ? (that.verifyWithAbsher == null) : this.verifyWithAbsher.equals(that.verifyWithAbsher));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field h is 1 * 1000003 ^ 0 = 1000003; with "a" (hashCode 97) h is 1000003 ^ 97
      // = 999970.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (verifyWithAbsher == null) ? 0 : verifyWithAbsher.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyUserWithAbsherMutation.Data> {
      @Override
      public VerifyUserWithAbsherMutation.Data map(ResponseReader reader) {
        // A null value in the response gives a Data whose field is null rather than an error,
        // since the field is optional.
        final String verifyWithAbsher = reader.readString($responseFields[0]);
        return new VerifyUserWithAbsherMutation.Data(verifyWithAbsher);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String nationalId;

    private final String language;

    /**
     * Insertion-ordered, so valueMap lists nationalId before language, matching the marshaller;
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: callers go through the outer constructor or Builder, which have already
     * rejected nulls.
     */
    Variables(String nationalId, String language) {
      this.nationalId = nationalId;
      this.language = language;
      this.valueMap.put("nationalId", nationalId);
      this.valueMap.put("language", language);
    }

    public String nationalId() {
      return nationalId;
    }

    public String language() {
      return language;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map; callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These names must match $nationalId and $language in QUERY_DOCUMENT for the server to
          // bind the values.
          writer.writeString("nationalId", nationalId);
          writer.writeString("language", language);
        }
      };
    }
  }

  /**
   * Collects the two values through chained setters; unset fields stay null, so build() fails
   * unless both were given non-null values.
   */
  public static final class Builder {
    private String nationalId;

    private String language;

    Builder() {
    }

    public Builder nationalId(String nationalId) {
      this.nationalId = nationalId;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public VerifyUserWithAbsherMutation build() {
      // These checks fail before the constructor runs its own, e.g.
      // builder().language("en").build() throws with "nationalId == null".
      Utils.checkNotNull(nationalId, "nationalId == null");
      Utils.checkNotNull(language, "language == null");
      return new VerifyUserWithAbsherMutation(nationalId, language);
    }
  }
}
