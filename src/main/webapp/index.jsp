<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
	<form action="ExibirMensagem" method="post"><input type="submit" value="Exibir mensagem"></form>
	${mensagem}
</body>
</html>
