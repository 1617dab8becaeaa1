/*
 * Defines a GraphQL query that sends a required username and an optional mobile string and reads
 * back a single nullable string result. The caller builds it through `builder()` or the
 * constructor, and `Variables` holds both values as a value map and as a marshaller that
 * `OperationRequestBodyComposer` uses for the request body. Every `parse` overload ends in
 * `SimpleOperationResponseParser`, which calls `Data.Mapper` to read the one result field. `Data`
 * caches its `toString` and `hashCode` after first use.
 */
package apollo.jalnelor.graphql.api;

import com.apollographql.apollo.api.Input;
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

public final class SuggestUsernameQuery implements Query<SuggestUsernameQuery.Data, SuggestUsernameQuery.Data, SuggestUsernameQuery.Variables> {
  public static final String OPERATION_ID = "9f3449ee41ed065ce0cda92878fabe98b3e4409a298190ed8bd0e42afb099e3b";

  /**
   * Minified once when the class loads; `$username` is declared non-null (`String!`), while
   * `$mobile` may be null or left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SuggestUsername($username: String!, $mobile: String) {\n"
        + "  suggestUsername(username: $username, mobile: $mobile)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SuggestUsername";
    }
  };

  private final SuggestUsernameQuery.Variables variables;

  /**
   * `username` must be non-null; `mobile` must be a non-null `Input`, which may still be absent or
   * defined with a null value.
   */
  public SuggestUsernameQuery(String username, Input<String> mobile) {
    Utils.checkNotNull(username, "username == null");
    Utils.checkNotNull(mobile, "mobile == null");
    variables = new SuggestUsernameQuery.Variables(username, mobile);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SuggestUsernameQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SuggestUsernameQuery.Data> responseFieldMapper() {
    return new SuggestUsernameQuery.Data.Mapper();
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
  public SuggestUsernameQuery.Data wrapData(SuggestUsernameQuery.Data data) {
    return data;
  }

  @Override
  public Response<SuggestUsernameQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other `parse` overloads end here after wrapping bytes in an Okio `Buffer` or
    // substituting `ScalarTypeAdapters.DEFAULT`.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SuggestUsernameQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SuggestUsernameQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SuggestUsernameQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // `false`, `true` means no automatic persisted query and the document text included.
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
     * Stays null until `username(...)` is called; the setter accepts null, and the check happens
     * only in `build()`.
     */
    private String username;

    /**
     * Absent by default, so `mobile` is left out of the request unless one of the setters below is
     * called.
     */
    private Input<String> mobile = Input.absent();

    Builder() {
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder mobile(String mobile) {
      // `Input.fromNullable` marks even a null value as defined, so `mobile(null)` sends an
      // explicit null instead of omitting the variable.
      this.mobile = Input.fromNullable(mobile);
      return this;
    }

    public Builder mobileInput(Input<String> mobile) {
      // Accepts any non-null `Input`, including `Input.absent()`, which undoes an earlier
      // `mobile(...)` call.
      this.mobile = Utils.checkNotNull(mobile, "mobile == null");
      return this;
    }

    public SuggestUsernameQuery build() {
      // Fails here if `username(...)` was never called or was given null, before any query is
      // created.
      Utils.checkNotNull(username, "username == null");
      return new SuggestUsernameQuery(username, mobile);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String username;

    private final Input<String> mobile;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String username, Input<String> mobile) {
      this.username = username;
      this.mobile = mobile;
      // `username` is always the first entry; `mobile` is added only when defined, so username "a"
      // gives {username=a} with `mobile` absent and {username=a, mobile=null} after
      // `mobile(null)`.
      this.valueMap.put("username", username);
      if (mobile.defined) {
        this.valueMap.put("mobile", mobile.value);
      }
    }

    public String username() {
      return username;
    }

    public Input<String> mobile() {
      return mobile;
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
          // `username` is written unconditionally; `mobile` is written only when defined,
          // including as an explicit null.
          writer.writeString("username", username);
          if (mobile.defined) {
            writer.writeString("mobile", mobile.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The result field binds both arguments to the operation variables of the same names; `true`
     * marks it optional, which is why `Data` accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("suggestUsername", "suggestUsername", new UnmodifiableMapBuilder<String, Object>(2).put("username", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "username")
            .build()).put("mobile", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mobile")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String suggestUsername;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String suggestUsername) {
      // No null check here, since the field is optional; a null result is stored as is.
      this.suggestUsername = suggestUsername;
    }

    public String suggestUsername() {
      return this.suggestUsername;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], suggestUsername);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first call and cached; a null result prints as "suggestUsername=null".
        $toString = "Data{"
          + "suggestUsername=" + suggestUsername
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestUsernameQuery.Data) {
        SuggestUsernameQuery.Data that = (SuggestUsernameQuery.Data) o;
        // Null-safe comparison: two `Data` objects holding null results are equal.
        return ((this.suggestUsername == null) ? (that.suggestUsername == null) : this.suggestUsername.equals(that.suggestUsername));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so h = 1 * 1000003 ^ 0 = 1000003 in that case.
        h ^= (suggestUsername == null) ? 0 : suggestUsername.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestUsernameQuery.Data> {
      @Override
      public SuggestUsernameQuery.Data map(ResponseReader reader) {
        // `readString` returns null when the field is missing or null, and that null passes
        // straight into `Data`.
        final String suggestUsername = reader.readString($responseFields[0]);
        return new SuggestUsernameQuery.Data(suggestUsername);
      }
    }
  }
}
