// The read-only page TSRichTextEditor.loadPreview shows: it reports its height to the app's bridge
// "launcher" once loaded (docReady), and hands taps on a picture, an @user and a #topic# (the spans
// index.html writes, with their data-id) to the bridge as index.html does.
(function () {
  document.addEventListener('click', function (e) {
    var node = e.target;
    if (node.tagName === 'IMG') {
      var list = Array.prototype.slice.call(document.getElementsByTagName('img'));
      launcher.clickImage(JSON.stringify({ index: list.indexOf(node), imageList: list.map(function (i) { return { imgUrl: i.src }; }) }));
      return;
    }
    for (; node && node.classList; node = node.parentNode) {
      var type = node.classList.contains('at') ? 'at' : node.classList.contains('topic') ? 'topic' : null;
      if (type && node.getAttribute('data-id')) {
        launcher.clickAtTopic(JSON.stringify({ name: node.textContent.replace(/[@#\s]/g, ''), id: node.getAttribute('data-id'), type: type }));
        return;
      }
    }
  });
  window.addEventListener('load', function () {
    launcher.docReady(JSON.stringify({ height: document.body.scrollHeight }));
  });
})();
