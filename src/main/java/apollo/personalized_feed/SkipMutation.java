package apollo.personalized_feed;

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

public final class SkipMutation implements Mutation<SkipMutation.Data, SkipMutation.Data, SkipMutation.Variables> {
  public static final String OPERATION_ID = "856dad1c2a3ddd2d036cf482b66971d4870bf22af51a331bedac36bf652137d2";

  /**
   * $token and $post_id must match the keys written by Variables and the argument map in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Skip($token : String!, $post_id : Int!) {\n"
        + "  skip(token: $token, post_id: $post_id)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Skip";
    }
  };

  private final SkipMutation.Variables variables;

  public SkipMutation(String token, int post_id) {
    // Only token is checked; post_id is a primitive int and cannot be null.
    Utils.checkNotNull(token, "token == null");
    variables = new SkipMutation.Variables(token, post_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SkipMutation.Data wrapData(SkipMutation.Data data) {
    return data;
  }

  @Override
  public Response<SkipMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SkipMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SkipMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SkipMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  @Override
  public SkipMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SkipMutation.Data> responseFieldMapper() {
    return new SkipMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String token;

    /**
     * Defaults to 0 when post_id() is never called; build() does not check it.
     */
    private int post_id;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder post_id(int post_id) {
      this.post_id = post_id;
      return this;
    }

    public SkipMutation build() {
      Utils.checkNotNull(token, "token == null");
      return new SkipMutation(token, post_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int post_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, int post_id) {
      this.token = token;
      this.post_id = post_id;
      // Insertion order puts token before post_id; post_id is stored boxed as an Integer.
      this.valueMap.put("token", token);
      this.valueMap.put("post_id", post_id);
    }

    public String token() {
      return token;
    }

    public int post_id() {
      return post_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeInt("post_id", post_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * true marks skip as optional, so the response may carry null and the constructor accepts it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("skip", "skip", new UnmodifiableMapBuilder<String, Object>(2)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("post_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "post_id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean skip;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean skip) {
      // No null check: a null result is kept as is.
      this.skip = skip;
    }

    /**
     * Skip the post
     */
    public Boolean skip() {
      return this.skip;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], skip);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "skip=" + skip
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null results compare equal.
        return (this.skip == null) ? (that.skip == null) : this.skip.equals(that.skip);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null result hashes as 0, giving 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (skip == null) ? 0 : skip.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // May return null, since the field is optional.
        final Boolean skip = reader.readBoolean($responseFields[0]);
        return new Data(skip);
      }
    }
  }
}
