package stubserver;

/** Stand-in for the app's REST server: every endpoint it answers, by area. */
final class Endpoints {

    private Endpoints() {
    }

    static void register(StubServer server) {
        SystemEndpoints.register(server);
        AccountEndpoints.register(server);
        UserEndpoints.register(server);
        FeedEndpoints.register(server);
        KnowledgeEndpoints.register(server);
        ContentEndpoints.register(server);
        ShopEndpoints.register(server);
        OrderEndpoints.register(server);
        MineEndpoints.register(server);
        MessageEndpoints.register(server);
        WalletEndpoints.register(server);
        QAEndpoints.register(server);
    }
}
