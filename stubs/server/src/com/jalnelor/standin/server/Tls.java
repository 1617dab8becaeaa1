/*
 * Stand-in for the backends' certificates: the stand-in server's own TLS identity, a self-signed
 * certificate for localhost that the JDK's keytool makes once into target/standin/standin-tls.p12
 * (the setting standin.tls). The server serves https with it; the phone trusts it, as a device
 * trusts a certificate its user installed (README, "Starting the app").
 */
package com.jalnelor.standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;

public final class Tls {
    public static final String PASSWORD = "standin";

    private Tls() {
    }

    /** The key store file: the key and its certificate (PKCS12, password {@link #PASSWORD}). */
    public static Path file() {
        return Path.of(System.getProperty("standin.tls", "target/standin/standin-tls.p12")).toAbsolutePath();
    }

    /** The key store, made with keytool when there is none yet. */
    public static synchronized KeyStore keyStore() throws IOException, GeneralSecurityException {
        Path file = file();
        if (!Files.isRegularFile(file)) {
            Files.createDirectories(file.getParent());
            Path made = file.resolveSibling(file.getFileName() + "." + ProcessHandle.current().pid());
            Files.deleteIfExists(made);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", made.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
            String log = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed: " + log);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            Files.move(made, file, StandardCopyOption.ATOMIC_MOVE);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    /** Server sockets that speak TLS with the stand-in's key. */
    static SSLServerSocketFactory serverSockets() throws IOException, GeneralSecurityException {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(), PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context.getServerSocketFactory();
    }
}
