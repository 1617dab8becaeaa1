/*
 * Describes a GraphQL search query with three optional variables, handler, contact and limit. Its
 * reply is a nullable list of profile objects, each holding a nullable list of verification
 * objects. The outer class gives Apollo's request composer the query text, identifier and
 * Variables, and gives the response parser Data.Mapper. Parsing flows downward: Data.Mapper hands
 * each list element to Search.Mapper, which reads scalars and enums and hands each verification to
 * Verification.Mapper. At every level the mapper and marshaller index the same $responseFields
 * table by position, so that table, the reads and the writes must change together.
 */
package apollo.profile;

import apollo.profile.type.CustomType;
import apollo.profile.type.ProfileType;
import apollo.profile.type.VerificationType;
import apollo.profile.type.VerifyStatus;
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

public final class SearchUserQuery implements Query<SearchUserQuery.Data, SearchUserQuery.Data, SearchUserQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The composer can send it with, or instead of, the
   * document when automatic persisted queries are enabled.
   */
  public static final String OPERATION_ID = "dfe5564dd20bbb92d01185e0c3acc4eb6b1b598956b8a8a4c5b17b13eacb3db8";

  /**
   * No variable carries !, so each may be omitted or sent as null. __typename is requested at both
   * object levels because Search and Verification require it to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchUser($handler: String, $contact: String, $limit: Int) {\n"
        + "  search(handler: $handler, contact: $contact, limit: $limit) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    handler\n"
        + "    type\n"
        + "    description\n"
        + "    verifications {\n"
        + "      __typename\n"
        + "      id\n"
        + "      type\n"
        + "      status\n"
        + "      data\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchUser";
    }
  };

  private final SearchUserQuery.Variables variables;

  /**
   * The Input wrappers themselves must be non-null. An unset variable is expressed as
   * Input.absent(), not as a null argument.
   */
  public SearchUserQuery(Input<String> handler, Input<String> contact, Input<Integer> limit) {
    Utils.checkNotNull(handler, "handler == null");
    Utils.checkNotNull(contact, "contact == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new SearchUserQuery.Variables(handler, contact, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SearchUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchUserQuery.Data> responseFieldMapper() {
    return new SearchUserQuery.Data.Mapper();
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
  public SearchUserQuery.Data wrapData(SearchUserQuery.Data data) {
    return data;
  }

  @Override
  public Response<SearchUserQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other parse overloads end here. They default the adapters to ScalarTypeAdapters.DEFAULT
    // and wrap a ByteString in an okio Buffer first.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchUserQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchUserQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchUserQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries false and withQueryDocument true, so the default body carries the full
    // query text. Use the three-argument overload to change either.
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
     * Every variable starts absent, so one that is never set is left out of both valueMap and the
     * marshalled variables. Because nothing starts null, build() needs no null checks.
     */
    private Input<String> handler = Input.absent();

    private Input<String> contact = Input.absent();

    private Input<Integer> limit = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input defined even for null, so handler(null) sends an explicit
     * null. Never calling this method omits the variable instead.
     */
    public Builder handler(String handler) {
      this.handler = Input.fromNullable(handler);
      return this;
    }

    /**
     * Takes a prebuilt Input, such as Input.absent() to undo an earlier handler(...) call. Only a
     * null wrapper is rejected.
     */
    public Builder handlerInput(Input<String> handler) {
      this.handler = Utils.checkNotNull(handler, "handler == null");
      return this;
    }

    public Builder contact(String contact) {
      this.contact = Input.fromNullable(contact);
      return this;
    }

    public Builder contactInput(Input<String> contact) {
      this.contact = Utils.checkNotNull(contact, "contact == null");
      return this;
    }

    /**
     * Same rule as handler(String): limit(null) sends an explicit null limit rather than leaving
     * it out.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public SearchUserQuery build() {
      return new SearchUserQuery(handler, contact, limit);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> handler;

    private final Input<String> contact;

    private final Input<Integer> limit;

    /**
     * Holds only the defined variables, in the order handler, contact, limit. For example,
     * builder().handler("h1").limit(5).build() yields {handler=h1, limit=5}, with contact missing
     * from the map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> handler, Input<String> contact, Input<Integer> limit) {
      this.handler = handler;
      this.contact = contact;
      this.limit = limit;
      // The defined flag, not a null test on the value, decides inclusion, so an explicit null is
      // stored as a null entry.
      if (handler.defined) {
        this.valueMap.put("handler", handler.value);
      }
      if (contact.defined) {
        this.valueMap.put("contact", contact.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<String> handler() {
      return handler;
    }

    public Input<String> contact() {
      return contact;
    }

    public Input<Integer> limit() {
      return limit;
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
          // Mirrors the defined checks in the constructor, so the written variables match
          // valueMap. limit goes through writeInt because it is an Int variable.
          if (handler.defined) {
            writer.writeString("handler", handler.value);
          }
          if (contact.defined) {
            writer.writeString("contact", contact.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry for the nullable search list. Each of its three arguments is bound to the
     * operation variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("search", "search", new UnmodifiableMapBuilder<String, Object>(3).put("handler", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "handler")
            .build()).put("contact", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "contact")
            .build()).put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Search> search;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Search> search) {
      this.search = search;
    }

    public List<Search> search() {
      return this.search;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Search marshals itself through its own marshaller. The raw List is cast back to
          // List<Search> because ListWriter is untyped.
          writer.writeList($responseFields[0], search, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Search item : (List<Search>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchUserQuery.Data) {
        SearchUserQuery.Data that = (SearchUserQuery.Data) o;
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme as Search.hashCode, over the one list field. List.hashCode
        // folds in every element's hash, and the result is cached after the first call.
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchUserQuery.Data> {
      /**
       * One Search.Mapper is created per Data.Mapper and reused for every list element. It holds
       * only a Verification.Mapper, so it carries no per-item state.
       */
      final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public SearchUserQuery.Data map(ResponseReader reader) {
        // Three nested readers: readList walks the array, readObject opens each element, and
        // searchFieldMapper turns that element into a Search.
        final List<Search> search = reader.readList($responseFields[0], new ResponseReader.ListReader<Search>() {
          @Override
          public Search read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Search>() {
              @Override
              public Search read(ResponseReader reader) {
                return searchFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchUserQuery.Data(search);
      }
    }
  }

  /**
   * One element of the search list. It is immutable once built, with equals, hashCode and toString
   * covering all six fields.
   */
  public static class Search {
    /**
     * Positions 0 to 5 are fixed: the mapper reads and the marshaller writes by these indices, so
     * reordering entries needs the same change in both. Only __typename is declared non-null
     * (false). id uses the ID custom scalar, and type is an enum carried as a string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("handler", "handler", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("verifications", "verifications", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String handler;

    final ProfileType type;

    final String description;

    final List<Verification> verifications;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Search(String __typename, String id, String handler, ProfileType type, String description, List<Verification> verifications) {
      // __typename is the one required field; a null here stops construction via checkNotNull.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.handler = handler;
      this.type = type;
      this.description = description;
      this.verifications = verifications;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String handler() {
      return this.handler;
    }

    public ProfileType type() {
      return this.type;
    }

    public String description() {
      return this.description;
    }

    public List<Verification> verifications() {
      return this.verifications;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], handler);
          // Enums are written back as their rawValue() string, matching how the mapper reads them
          // as strings. A null type is written as null.
          writer.writeString($responseFields[3], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[4], description);
          writer.writeList($responseFields[5], verifications, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Verification item : (List<Verification>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached in a volatile field. The verifications part prints each
        // Verification through its own toString.
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "handler=" + handler + ", "
          + "type=" + type + ", "
          + "description=" + description + ", "
          + "verifications=" + verifications
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.handler == null) ? (that.handler == null) : this.handler.equals(that.handler))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.verifications == null) ? (that.verifications == null) : this.verifications.equals(that.verifications));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003, then XORs in the next field's hash, for the six fields in
        // declared order; a null field contributes 0. With only __typename set, the result is
        // (1000003 ^ __typename.hashCode()) × 1000003⁵ in wrapping 32-bit arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (handler == null) ? 0 : handler.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (verifications == null) ? 0 : verifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search> {
      final Verification.Mapper verificationFieldMapper = new Verification.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String handler = reader.readString($responseFields[2]);
        // The enum arrives as a string. Only a non-null string goes to ProfileType.safeValueOf, so
        // a missing type stays null.
        final String typeStr = reader.readString($responseFields[3]);
        final ProfileType type;
        if (typeStr != null) {
          type = ProfileType.safeValueOf(typeStr);
        } else {
          type = null;
        }
        final String description = reader.readString($responseFields[4]);
        // Nested the same way as the top-level search list, with each element delegated to the
        // shared verificationFieldMapper.
        final List<Verification> verifications = reader.readList($responseFields[5], new ResponseReader.ListReader<Verification>() {
          @Override
          public Verification read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Verification>() {
              @Override
              public Verification read(ResponseReader reader) {
                return verificationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Search(__typename, id, handler, type, description, verifications);
      }
    }
  }

  public static class Verification {
    /**
     * Positions 0 to 4 are shared by the mapper and the marshaller. data uses the JSON custom
     * scalar, so its Java form is whatever the registered adapter produces, and it is kept as an
     * untyped Object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final VerificationType type;

    final VerifyStatus status;

    final Object data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Verification(String __typename, String id, VerificationType type, VerifyStatus status, Object data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.status = status;
      this.data = data;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public VerificationType type() {
      return this.type;
    }

    public VerifyStatus status() {
      return this.status;
    }

    public Object data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // type and status are enums sent as raw strings, each null-guarded before rawValue() is
          // called.
          writer.writeString($responseFields[2], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[3], status != null ? status.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], data);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Verification{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "status=" + status + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Verification) {
        Verification that = (Verification) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over five fields. With only __typename set, the result is (1000003 ^
      // __typename.hashCode()) × 1000003⁴, wrapping in 32 bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Verification> {
      @Override
      public Verification map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String typeStr = reader.readString($responseFields[2]);
        final VerificationType type;
        if (typeStr != null) {
          type = VerificationType.safeValueOf(typeStr);
        } else {
          type = null;
        }
        // status follows the same null-guarded path as type, using VerifyStatus.safeValueOf.
        final String statusStr = reader.readString($responseFields[3]);
        final VerifyStatus status;
        if (statusStr != null) {
          status = VerifyStatus.safeValueOf(statusStr);
        } else {
          status = null;
        }
        // Read through the JSON scalar's adapter from the ScalarTypeAdapters passed to parse. The
        // result is stored without further conversion.
        final Object data = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Verification(__typename, id, type, status, data);
      }
    }
  }
}
